package app.data.dao;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData;

public interface FavouriteDao {

    Object getFavouriteMedia(FavouriteMediaContinuation continuation);

    /**
     * The result is null when no FavouriteData row has this fid.
     */
    Object findFavouriteId(int favouriteId, o8.d_2<? super Integer> continuation);

    Object insertFavourite(FavouriteData favouriteData, o8.d_2<? super k8.l_2> continuation);

    Object deleteFavourite(FavouriteData favouriteData, o8.d_2<? super k8.l_2> continuation);
}

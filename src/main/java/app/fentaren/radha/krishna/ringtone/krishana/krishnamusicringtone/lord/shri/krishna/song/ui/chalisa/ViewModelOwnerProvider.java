package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner for homeViewModel from FragmentOwnerProvider.
 */
public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    /**
     * Typed as Function0, but the constructor accepts only a FragmentOwnerProvider, so invoke() always
     * yields the fragment.
     */
    public final Function0 ownerProvider;

    @Override
    public final Object invoke() {
        return ownerProvider.invoke();
    }

    public ViewModelOwnerProvider(FragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}

/*
 * Inflates the activity_main layout, checks that it has the nav_view child, makes the inflated
 * root the content view and then links that bottom bar to the navigation controller of
 * nav_host_fragment. Any exception along the way is printed and swallowed, so onCreate always
 * returns normally.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.internal.ads.yb0;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.appcompat.app.AppCompatActivity;

public final class HomeActivity extends AppCompatActivity {
    public yb0 binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // The layout is inflated with no parent and not attached. Its root must be a
            // ConstraintLayout, or the cast throws and the catch below prints it.
            View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
            ConstraintLayout root = (ConstraintLayout) view;
            BottomNavigationView foundNavView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.nav_view);
            // A missing nav_view throws here, before setContentView, so the activity then shows no
            // layout.
            if (foundNavView == null) {
                String resourceName = view.getResources().getResourceName(R.id.nav_view);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            binding = new yb0(root, root, foundNavView);
            setContentView(root);

            BottomNavigationView navView = (BottomNavigationView) binding.r;
            // This must follow setContentView, because findNavController looks up
            // nav_host_fragment in the activity's current view hierarchy.
            NavigationUI.setupWithNavController(navView, Navigation.findNavController(this, R.id.nav_host_fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

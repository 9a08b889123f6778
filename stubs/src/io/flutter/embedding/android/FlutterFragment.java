// Stand-in for the Flutter engine: io.flutter.embedding.android.FlutterFragment (the engine and its
// renderer are not served). A plain androidx Fragment holding a FlutterEngine stand-in with no Dart
// side: its view is an empty frame showing the page's splash screen, since no Flutter frame is ever
// drawn.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragment extends Fragment {

    static final String ARG_INITIAL_ROUTE = "initial_route";
    static final String ARG_TRANSPARENCY_MODE = "transparency_mode";

    private FlutterEngine flutterEngine;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(context);
        }
    }

    @Nullable
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        SplashScreen splashScreen = provideSplashScreen();
        if (splashScreen != null) {
            View splash = splashScreen.createSplashView(inflater.getContext(), savedInstanceState);
            if (splash != null) {
                root.addView(splash, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        return root;
    }

    /**
     * Called by the engine once the first Flutter frame shows; with no Dart side that never happens.
     */
    public void onFlutterUiDisplayed() {
    }

    @Nullable
    public SplashScreen provideSplashScreen() {
        return null;
    }

    /**
     * With no Dart navigator the page is always at its root route, so back closes the host.
     */
    public void onBackPressed() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        flutterEngine = null;
    }

    public static class NewEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private String initialRoute = "/";
        private TransparencyMode transparencyMode = TransparencyMode.transparent;

        public NewEngineFragmentBuilder(@NonNull Class<? extends FlutterFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public NewEngineFragmentBuilder initialRoute(@NonNull String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public NewEngineFragmentBuilder transparencyMode(@NonNull TransparencyMode transparencyMode) {
            this.transparencyMode = transparencyMode;
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(ARG_INITIAL_ROUTE, initialRoute);
                args.putString(ARG_TRANSPARENCY_MODE, transparencyMode.name());
                fragment.setArguments(args);
                return fragment;
            } catch (Exception e) {
                throw new RuntimeException("Could not instantiate " + fragmentClass.getName(), e);
            }
        }
    }
}

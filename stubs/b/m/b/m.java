package b.m.b;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment, under its shrunk name. It hands on to the
 * framework's fragments. It extends DialogFragment only so that {@link l} can reuse it: added
 * into a container, a DialogFragment acts as a plain fragment.
 */
public class m extends DialogFragment {

    /** The "super was called" flag of onAttach. */
    public boolean E;
    /** The argument bundle, set by w0. */
    public Bundle h;

    public void w0(Bundle arguments) {
        h = arguments;
    }

    /** onCreateView. */
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onAttach(Activity). */
    public void P(Activity activity) {
        E = true;
    }

    /** onAttach(Context): reaches P when the host is an activity. */
    public void Q(Context context) {
        E = true;
        Activity activity = j();
        if (activity != null) {
            E = false;
            P(activity);
        }
    }

    /** onStart. */
    public void i0() {
    }

    public Activity j() {
        return getActivity();
    }

    public Context q() {
        return getContext();
    }

    public Resources F() {
        return getResources();
    }

    public void D0(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Q(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return W(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        i0();
    }
}

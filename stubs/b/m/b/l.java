package b.m.b;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Stand-in for the support library's DialogFragment, under its shrunk name. It hands on to the
 * framework's DialogFragment.
 */
public class l extends m {

    /** The dialog, once created. */
    public Dialog g0;
    /** Whether the dialog can be cancelled; read when it is shown. */
    public boolean b0 = true;

    /** onCreateDialog. */
    public Dialog G0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        g0 = G0(savedInstanceState);
        return g0;
    }

    /** setStyle. */
    public void I0(int style, int theme) {
        setStyle(style, theme);
    }

    /** show. */
    public void J0(c0 manager, String tag) {
        setCancelable(b0);
        show(manager.a, tag);
    }

    /** dismiss; the fragment is removed by a transaction that runs later. */
    public void F0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}

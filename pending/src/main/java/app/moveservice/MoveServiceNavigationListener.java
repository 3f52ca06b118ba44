/*
 * Callback a receives a controller, a destination and its arguments bundle. For each known
 * destination it resets the toolbar navigation icon and the action button of MoveServiceActivity.
 * Where a handler is installed, it is written to the activity's shared actionButtonClick field,
 * which the button then uses. For the moving-date screen it also sets the activity's isEdit. Two
 * screens choose between two setups from their bundle. Destinations matching no case return
 * without touching the toolbar, the button or the handler.
 */
package app.moveservice;

import android.os.Bundle;

import app.ui.ActivityHolder;

import databinding.MoveServiceBinding;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$c;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$d;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$e;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$f;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$g;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$h;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$i;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$j;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$k;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$l;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$m;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$n;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$o;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity$p;

public final class MoveServiceNavigationListener implements k2.l_2.b_2 {
    /**
     * Binding whose toolbar and buttonContainer are changed below.
     */
    public final MoveServiceBinding binding;
    public final MoveServiceActivity activity;

    public MoveServiceNavigationListener(MoveServiceBinding binding, MoveServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void a(k2.l_2 controller, k2.B_2 destination, Bundle bundle) {
        int i = MoveServiceActivity.C;
        MoveServiceActivity moveServiceActivity = this.activity;
        W9.n_2.g("this$0", moveServiceActivity);
        W9.n_2.g("controller", controller);
        W9.n_2.g("destination", destination);
        // Compared with R.id destination ids. The info screen is tested before the switch, so it
        // never reaches the cases below.
        int itemId = destination.h;
        // PRIMARY is passed with a label string; NONE, used further down, is always passed with
        // null text.
        ActivityHolder.ButtonStyle buttonStyle = ActivityHolder.ButtonStyle.PRIMARY;
        MoveServiceBinding moveServiceBinding = this.binding;
        // The info screen gets a labelled PRIMARY button and a MoveServiceActivity$p handler built
        // from the activity.
        if (itemId == R.id.moveServiceInfoFragment) {
            moveServiceBinding.toolbar.setNavigationIcon(2131231333);
            moveServiceActivity.setupActionButton(buttonStyle, moveServiceActivity.getString(2132018711), (String) null);
            moveServiceActivity.actionButtonClick = new MoveServiceActivity$p(moveServiceActivity);
            return;
        }
        ActivityHolder.ButtonStyle buttonStyle2 = ActivityHolder.ButtonStyle.NONE;
        switch (itemId) {
            // Both agreement screens set the icon and a NONE button but never assign
            // actionButtonClick, so the handler set by the previous destination stays in place.
            case R.id.moveService_acceptAgreementFragment2:
                moveServiceBinding.toolbar.setNavigationIcon(2131231333);
                moveServiceActivity.setupActionButton(buttonStyle2, (String) null, (String) null);
                return;
            case R.id.moveService_acceptAgreementFragment3:
                moveServiceBinding.toolbar.setNavigationIcon(2131231333);
                moveServiceActivity.setupActionButton(buttonStyle2, (String) null, (String) null);
                return;
            // Ids not handled above fall into a second switch; ids listed in neither switch return
            // with nothing changed.
            default:
                switch (itemId) {
                    // Handlers here are built from the activity ($e, $c, $h), from the controller
                    // ($m, $n, $k, $j, $o, $l), or from both ($i). The navigation icon alternates
                    // between two drawable resources from screen to screen.
                    case R.id.moveService_billInfoFragment:
                        moveServiceBinding.toolbar.setNavigationIcon(2131231316);
                        moveServiceActivity.setupActionButton(buttonStyle, moveServiceActivity.getString(2132018254), (String) null);
                        moveServiceActivity.actionButtonClick = new MoveServiceActivity$e(moveServiceActivity);
                        return;
                    case R.id.moveService_completeFragment:
                        moveServiceBinding.toolbar.setNavigationIcon(2131231316);
                        moveServiceActivity.setupActionButton(buttonStyle, moveServiceActivity.getString(2132018240), (String) null);
                        moveServiceActivity.actionButtonClick = new MoveServiceActivity$d(moveServiceActivity);
                        return;
                    case R.id.moveService_confirmAccountFragment:
                        // Only a bundle whose editIdentity is false gets the forward setup with
                        // MoveServiceActivity$m. A null bundle or editIdentity true takes the
                        // other label, the other icon and $n.
                        if (bundle != null && !bundle.getBoolean("editIdentity")) {
                            moveServiceBinding.toolbar.setNavigationIcon(2131231316);
                            moveServiceActivity.setupActionButton(buttonStyle, moveServiceActivity.getString(2132018240), (String) null);
                            moveServiceActivity.actionButtonClick = new MoveServiceActivity$m(controller);
                            return;
                        }
                        moveServiceActivity.setupActionButton(buttonStyle, moveServiceActivity.getString(2132018251), (String) null);
                        moveServiceBinding.toolbar.setNavigationIcon(2131231333);
                        moveServiceActivity.actionButtonClick = new MoveServiceActivity$n(controller);
                        return;
                    case R.id.moveService_confirmMovingDateFragment:
                        // isEdit is true only when a bundle exists and its isEdit is true; a null
                        // bundle gives false.
                        moveServiceActivity.isEdit = (bundle == null || !bundle.getBoolean("isEdit")) ? false : true;
                        // Unlike isEdit above, a null bundle takes this first setup with $k. Only
                        // a bundle whose isEdit is false reaches the $j setup.
                        if (bundle == null || bundle.getBoolean("isEdit")) {
                            moveServiceActivity.setupActionButton(buttonStyle, moveServiceActivity.getString(2132018711), (String) null);
                            moveServiceBinding.toolbar.setNavigationIcon(2131231333);
                            moveServiceActivity.actionButtonClick = new MoveServiceActivity$k(controller);
                            return;
                        }
                        moveServiceActivity.setupActionButton(buttonStyle, moveServiceActivity.getString(2132018240), (String) null);
                        moveServiceBinding.toolbar.setNavigationIcon(2131231316);
                        moveServiceActivity.actionButtonClick = new MoveServiceActivity$j(controller);
                        return;
                    case R.id.moveService_contactInfoFragment:
                        moveServiceBinding.toolbar.setNavigationIcon(2131231316);
                        moveServiceActivity.setupActionButton(buttonStyle, moveServiceActivity.getString(2132018241), (String) null);
                        moveServiceActivity.actionButtonClick = new MoveServiceActivity$o(controller);
                        return;
                    case R.id.moveService_documentsFragment:
                        moveServiceBinding.toolbar.setNavigationIcon(2131231316);
                        moveServiceActivity.setupActionButton(buttonStyle, moveServiceActivity.getString(2132018254), (String) null);
                        moveServiceActivity.actionButtonClick = new MoveServiceActivity$c(moveServiceActivity);
                        return;
                    case R.id.moveService_estimateBillFragment:
                        // The only branch that changes buttonContainer: 4 is View.INVISIBLE. No
                        // branch of this method sets it visible again.
                        moveServiceBinding.buttonContainer.setVisibility(4);
                        moveServiceBinding.toolbar.setNavigationIcon(2131231333);
                        moveServiceActivity.setupActionButton(buttonStyle2, (String) null, (String) null);
                        // The estimate and progress screens install the value of a static field b
                        // of $f and $g, rather than building a new handler.
                        moveServiceActivity.actionButtonClick = MoveServiceActivity$f.b;
                        return;
                    case R.id.moveService_progressFragment:
                        moveServiceBinding.toolbar.setNavigationIcon(2131231333);
                        moveServiceActivity.setupActionButton(buttonStyle2, (String) null, (String) null);
                        moveServiceActivity.actionButtonClick = MoveServiceActivity$g.b;
                        return;
                    case R.id.moveService_requestMovingFragment:
                        moveServiceBinding.toolbar.setNavigationIcon(2131231316);
                        moveServiceActivity.setupActionButton(buttonStyle, moveServiceActivity.getString(2132018240), (String) null);
                        moveServiceActivity.actionButtonClick = new MoveServiceActivity$l(controller);
                        return;
                    case R.id.moveService_selectMovingDateFragment:
                        moveServiceBinding.toolbar.setNavigationIcon(2131231316);
                        moveServiceActivity.setupActionButton(buttonStyle, moveServiceActivity.getString(2132018240), (String) null);
                        // The only handler here built from both the activity and the controller.
                        moveServiceActivity.actionButtonClick = new MoveServiceActivity$i(moveServiceActivity, controller);
                        return;
                    case R.id.moveService_selectServiceLocationCityFragment:
                        moveServiceBinding.toolbar.setNavigationIcon(2131231316);
                        moveServiceActivity.setupActionButton(buttonStyle, moveServiceActivity.getString(2132018235), (String) null);
                        moveServiceActivity.actionButtonClick = new MoveServiceActivity$h(moveServiceActivity);
                        return;
                    default:
                        return;
                }
        }
    }
}

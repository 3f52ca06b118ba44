/*
 * Routes one click handler to three different screens, chosen by the action number given at
 * construction, and casts host to the fragment type that action expects. Action 0 opens the
 * security-question picker for the first question, action 1 shows a state-selection dialog for an
 * address form, and any other value opens the move-service flow. A host that does not match its
 * action's fragment type fails on the cast at click time, not at construction.
 */
package app.registration;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.devsettings.SelectionDialog;
import app.environment.BillerInfo;
import app.environment.EnvironmentConfig;
import app.environment.NetworkStatus;
import app.injection2.BrandConfig;
import app.moving.MovingFragment;
import app.moving.MovingViewModel;
import app.ui.BaseFragment2;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity;
import com.draratix.mobile.ui.more.moving.stop_service.AddressFragment;
import com.draratix.mobile.ui.unauthenticated.registration.SecurityQuestionFragment;
import com.draratix.mobile.ui.unauthenticated.registration.SelectQuestionActivity;
import v4.AddressInfo;

import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment2 host;

    public ActionClickListener(BaseFragment2 host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SecurityQuestionFragment fragment = (SecurityQuestionFragment) this.host;
                // Nothing happens until the questions list has loaded; the picker then gets a copy
                // of the list and the current first choice.
                if (((RegistrationFormState2) fragment.viewModel).questions != null) {
                    Intent intent = new Intent(fragment.getActivity(), SelectQuestionActivity.class);
                    intent.putStringArrayListExtra("questions", new ArrayList<>(((RegistrationFormState2) fragment.viewModel).questions));
                    intent.putExtra("selectedIndex", ((RegistrationFormState2) fragment.viewModel).selectedIndex);
                    ArrayList arrayList = new ArrayList();
                    // The second question's index, when set, is sent as the only omitted index; an
                    // empty list is sent otherwise.
                    if (((RegistrationFormState2) fragment.viewModel).omittedIndex != null) {
                        arrayList.add(((RegistrationFormState2) fragment.viewModel).omittedIndex);
                    }
                    intent.putIntegerArrayListExtra("omittedIndices", arrayList);
                    // Request code 867 lets the fragment's result handling tell this picker's
                    // answer apart from the second-question picker, which uses 921.
                    fragment.startActivityForResult(intent, 867, null);
                    return;
                }
                return;
            case 1:
                AddressFragment fragment2 = (AddressFragment) this.host;
                // One selection item is made per AddressState value, in enum declaration order,
                // with label as the text, id as the value and -1 as the third argument.
                AddressInfo.AddressState[] values = AddressInfo.AddressState.values();
                ArrayList arrayList2 = new ArrayList(values.length);
                for (AddressInfo.AddressState addressState : values) {
                    arrayList2.add(new SelectionDialog.SelectionItem(addressState.label, addressState.id, -1));
                }
                ArrayList arrayList3 = new ArrayList(arrayList2);
                Bundle bundle = new Bundle();
                bundle.putString("KEY_TITLE", "Select State");
                bundle.putParcelableArrayList("KEY_LIST", arrayList3);
                SelectionDialog selectionDialog = new SelectionDialog();
                selectionDialog.setArguments(bundle);
                // The address fragment itself receives the chosen state through the dialog's
                // listener field.
                selectionDialog.listener = fragment2;
                selectionDialog.show(fragment2.getParentFragmentManager(), "Select State");
                return;
            default:
                MovingFragment fragment3 = (MovingFragment) this.host;
                BillerInfo billerInfo = BrandConfig.current;
                // The one biller checked here gets the in-app move-service activity, which carries
                // over the current activity's isStormMode flag (false when absent); every other
                // biller is sent to a web page.
                if (billerInfo == BillerInfo.BGE) {
                    fragment3.startActivity(new Intent(fragment3.getContext(), (Class<?>) MoveServiceActivity.class).putExtra("isStormMode", fragment3.getActivity().getIntent().getBooleanExtra("isStormMode", false)));
                    return;
                } else {
                    ((MovingViewModel) fragment3.viewModel).getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(billerInfo, "OPCO");
                    List<NetworkStatus> types = EnvironmentConfig.types;
                    NetworkStatus dev = NetworkStatus.DEV;
                    // The host is "secure." plus the biller's domain plus ".com", and the fixed
                    // path and query are appended before the page is opened with a VIEW intent.
                    String secureHost = "secure." + billerInfo.domain + ".com";
                    fragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://" + secureHost + "/CustomerServices/service/landing?flowtype=moveservice&utm_source=movelink&utm_medium=mobileapp&utm_campaign=ssmredirect")));
                    return;
                }
        }
    }
}

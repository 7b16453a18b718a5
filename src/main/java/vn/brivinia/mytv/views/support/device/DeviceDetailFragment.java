/*
 * Shows one device's id and name in a guided step and lets the user rename or delete it, then
 * reports the server's answer. build packs the device into the arguments. onCreateGuidance reads
 * it back into the device field, and onViewCreated and the click handler then rely on that field;
 * leanback creates the guidance before the view. A rename or delete click calls the device model,
 * shows a processing overlay, and waits for the result to arrive on the event bus. A successful
 * change sets DeviceManagerFragment.needsReload so the list can fetch again.
 */
package vn.brivinia.mytv.views.support.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiResponse;
import unnamed.ApiSuccessEvent;
import unnamed.ApiErrorEvent;
import unnamed.DialogUtils;
import androidx.leanback.widget.GuidanceStylist;
import vn.brivinia.mytv.widget.leanback.WebViewDetailGuidanceStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.AuthenModel;
import vn.brivinia.mytv.model.DeviceModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;

public class DeviceDetailFragment extends BaseGuidedStepFragment {
    /**
     * Filled from the arguments in onCreateGuidance and stays null without them, so every later
     * use relies on the fragment having been made through build.
     */
    private DeviceModel device;
    /**
     * Replaced on every click, so the success handler pops the overlay created by the most recent
     * click.
     */
    private GuidedProcessingFragment processingFragment;

    /**
     * Stores the device under the same key that onCreateGuidance reads, so the two strings must
     * stay identical; the model must be Serializable for putSerializable.
     */
    public static DeviceDetailFragment build(DeviceModel object) {

        DeviceDetailFragment fragment = new DeviceDetailFragment();
        Bundle object_bundle = new Bundle();
        object_bundle.putSerializable("BaseGuidedStepFragment:DeviceModel", object);
        fragment.setArguments(object_bundle);

        return fragment;
    }


    @Override
    public void onViewCreated(final View v, final Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // This registration is undone by the unregister call in onDestroy.
        if (shouldRegisterEvents)
            EventBus.getDefault().register(this);
        // Fills the read-only id row, which onCreateActions created with an empty title; a device
        // with id 42 shows the title "42".
        findActionById(1L).setTitle(String.format("%d", device.getId()));
        GuidedAction name = findActionById(2L);
        // An empty name shows the placeholder string as the title, while the edit field still
        // starts from the real name.
        name.setTitle(!TextUtils.isEmpty(device.getName()) ? device.getName() : getString(R.string.action_empty));
        name.setEditTitle(device.getName());

    }

    @Subscribe
    public void onCallApiError(ApiErrorEvent event) {
        // Closes this detail step itself and shows the error message taken from the event.
        popItSelf();
        DialogUtils.showMessage(getActivity(), event.getApiError().getMessage(), true);
    }

    @Subscribe
    public void onCallApiSuccess(ApiSuccessEvent event) {


        // Runs for every success event before the tag is checked, so the overlay closes even for
        // tags that neither case handles.
        processingFragment.popItSelf();

        switch (event.getTag()) {
            case "/account/device-delete": {

                ApiResponse result = (ApiResponse) event.getObject();
                // Result code 0 means success; any other value shows the server's message and
                // leaves the step open.
                if (result.getResult() == 0) {
                    DeviceManagerFragment.needsReload = true;
                    DialogUtils.showMessage(getActivity(), getString(R.string.noti_device_deleted), false);
                    // A deleted device has nothing left to show, so the step closes, while a
                    // successful update keeps the step open.
                    this.popItSelf();
                } else
                    DialogUtils.showMessage(getActivity(), result.getMessage(), false);
            }
            break;

            case "/account/device-update": {

                ApiResponse result = (ApiResponse) event.getObject();
                if (result.getResult() == 0) {
                    DeviceManagerFragment.needsReload = true;
                    DialogUtils.showMessage(getActivity(), getString(R.string.noti_device_updated), false);
                } else
                    DialogUtils.showMessage(getActivity(), result.getMessage(), false);

            }
            break;
        }


    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {

        // Id 1 is the read-only id row whose title onViewCreated fills in.
        actions.add(new GuidedAction.Builder(getActivity())
                .id(1L)
                .title("")
                .editTitle("")
                .description(R.string.action_edft_ident)
                .editDescription(R.string.action_edft_ident)
                .build());

        // Id 2 is the editable name row; its edit title is what rename reads in
        // onGuidedActionClicked.
        actions.add(new GuidedAction.Builder(getActivity())
                .id(2L)
                .title("")
                .editTitle("")
                .description(R.string.action_text_serial)
                .editDescription(R.string.action_text_serial)
                .editable(true)
                .build());
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {

        // The rename (-7), delete (-4) and exit (-5) ids are handled in onGuidedActionClicked.
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-7L)
                .title(getString(R.string.action_continue))
                .build());

        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-4L)
                .title(getString(R.string.action_delete))
                .build());

        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-5L)
                .title(getString(R.string.action_exit))
                .build());
    }


    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {

        String desc = "";
        Bundle arguments = getArguments();
        if (arguments != null) {
            device = (DeviceModel) arguments.getSerializable("BaseGuidedStepFragment:DeviceModel");

            // Fills the format string with the numeric id first and the name second.
            desc = String.format(getString(R.string.skyauto_text_device_item), device.getId(), device.getName());
        }
        return new GuidanceStylist.Guidance(
                desc,
                "", "", null);
    }


    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        // The same web view stylist that DocumentFragment uses; here it receives only the title
        // text.
        return new WebViewDetailGuidanceStylist();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {

        // A new overlay is built on every click but shown only when a request is actually sent.
        processingFragment = GuidedProcessingFragment.newInstance();

        if (action.getId() == -7L) {
            String updateName = findActionById(2L).getEditTitle().toString();

            // A blank name is refused with a message before any request is made.
            if (TextUtils.isEmpty(updateName)) {
                DialogUtils.showMessage(getActivity(), R.string.noti_device_blank, false);
                return;
            }

            // Re-sending the current name is refused as a duplicate. setName runs before
            // updateDevice, so the local model holds the new name whatever the server answers.
            if (!device.getName().equals(updateName)) {
                device.setName(updateName);
                device.updateDevice();
                processingFragment.show(getFragmentManager());
            } else {
                DialogUtils.showMessage(getActivity(), getString(R.string.noti_device_duplicate), false);
            }

        } else if (action.getId() == -4L) {

            // The current device_id from the login response is compared as a string against the
            // decimal id, for example "42" against device id 42.
            String currentDevice = AuthenModel.getInstance().getResponse().get("device_id");

            // the device currently in use cannot be deleted
            if (!currentDevice.equals(String.format("%d", device.getId()))) {
                device.deleteDevice();
                processingFragment.show(getFragmentManager());
            } else {
                DialogUtils.showMessage(getActivity(), getString(R.string.noti_device_not_delete), false);
            }


        } else if (action.getId() == -5L) {
            popItSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        // On cancel the row title is restored from the edit title, or from the placeholder when
        // the edit title is null or empty.
        CharSequence editTitle = action.getEditTitle();
        if (editTitle == null || editTitle.length() == 0) {
            action.setTitle(getString(R.string.action_empty));
        } else {
            action.setTitle(editTitle);
        }
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        // Copies the edited text into the title and returns -2, leanback's next-action id, so
        // focus moves on after editing.
        boolean valid = isEmptyValid(action.getEditTitle());
        action.setTitle(action.getEditTitle());
        updateOkButton(valid);
        return -2L;
    }
}

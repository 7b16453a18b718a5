/*
 * Lists the account's devices as guided actions and opens a detail step for the one chosen. When
 * the static needsReload flag is set, onViewCreated shows a processing overlay and asks AuthApi
 * for the list. The callback clears the flag, closes the overlay, replaces the actions and
 * rewrites the device count. Each action's id is its index in devices, and the click handler uses
 * that index to pick the device to open. DeviceManagerActivity and DeviceDetailFragment set the
 * flag, so the next view creation fetches the list again.
 */
package vn.brivinia.mytv.views.support.device;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;
import org.greenrobot.eventbus.EventBus;
import unnamed.ResultCallback;
import unnamed.ApiError;
import unnamed.Logger;
import unnamed.ApiResponse;
import unnamed.AuthApi;
import unnamed.ApiErrorEvent;
import unnamed.DialogUtils;
import androidx.leanback.widget.GuidanceStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.DeviceModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;

public class DeviceManagerFragment extends BaseGuidedStepFragment {

    /**
     * Shared by every instance; true makes the next onViewCreated fetch the list from the server.
     */
    public static boolean needsReload = false;
    private GuidedProcessingFragment processingFragment;
    /**
     * Holds the most recently fetched list, indexed by action id.
     */
    private List<DeviceModel> devices = new ArrayList<>();


    public static DeviceManagerFragment newInstance() {
        Bundle ob = new Bundle();

        DeviceManagerFragment fragment = new DeviceManagerFragment();
        fragment.setArguments(ob);

        return fragment;
    }


    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Until a fetch completes this shows the size of the list held so far, which is 0 on a
        // first open.
        getGuidanceStylist().getDescriptionView().setText(Html.fromHtml(String.format(getString(R.string.list_manager_device), devices.size())));
        getGuidanceStylist().getDescriptionView().setTextSize(17f);

        // The list has no bus handler of its own, so the bus refuses it; that is logged instead
        // of escaping, as in onDestroy.
        if (shouldRegisterEvents)
            try {
                EventBus.getDefault().register(this);
            } catch (Exception ex) {
                Logger.e(ex.getMessage());
            }

        // Without the flag no request is made and no overlay is shown.
        if (needsReload) {
            processingFragment = new GuidedProcessingFragment();
            add(getFragmentManager(), processingFragment);

            AuthApi.getListDevice(new ResultCallback<ApiResponse<List<DeviceModel>>>() {
                @Override
                public void onSuccess(ApiResponse<List<DeviceModel>> response) {
                    // Both outcomes clear the flags. A failed fetch is not retried until something
                    // sets needsReload again. Clearing shouldRegisterEvents keeps a recreated view from
                    // registering on the bus a second time.
                    shouldRegisterEvents = false;
                    needsReload = false;
                    processingFragment.popItSelf();
                    // Result code 0 means success; any other code shows the server's message and
                    // leaves the actions unchanged.
                    if (response.getResult() == 0) {


                        devices = response.getData();
                        List<GuidedAction> object = new ArrayList<>();
                        // Uses the loop index as the action id, so the third device gets id 2; a
                        // device with an empty name shows the placeholder title.
                        for (int i = 0; i < devices.size(); i++) {
                            object.add(new GuidedAction.Builder(getActivity())
                                    .id(i)
                                    .title(!TextUtils.isEmpty(devices.get(i).getName()) ? devices.get(i).getName() : getString(R.string.action_empty))
                                    .editTitle("")
                                    .editDescription("")
                                    .icon(R.drawable.ic_action_computer)
                                    .editable(false)
                                    .build());
                        }
                        // Replaces every action, so the list reflects only the latest response.
                        setActions(object);
                        // Rewrites the count, because the text set in onViewCreated was computed
                        // before the data arrived.
                        getGuidanceStylist().getDescriptionView().setText(Html.fromHtml(String.format(getString(R.string.list_manager_device), devices.size())));
                        getGuidanceStylist().getDescriptionView().setTextSize(17f);
                    } else
                        DialogUtils.showMessage(getActivity(), response.getMessage(), true);

                }

                @Override
                public void onFailure(ApiError e) {
                    shouldRegisterEvents = false;
                    needsReload = false;
                    processingFragment.popItSelf();
                    // Shows the error message carried inside the ApiError.
                    DialogUtils.showMessage(getActivity(), e.getApiError().getMessage(), true);

                }
            });
        }
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
    }


    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new GuidedActionsStylist() {
            @Override
            public int onProvideItemLayoutId() {
                // Gives each list row a custom layout instead of leanback's default one.
                return R.layout.list_mananger_device;
            }
        };
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {

        String listdes = getString(R.string.action_list_device);

        return new GuidanceStylist.Guidance(
                listdes,
                "", "", null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {

        // -4 does nothing and -5 closes all guided steps; any other id is treated as an index into
        // devices.
        if (action.getId() == -4L) {
            // nothing to do for this action
        } else if (action.getId() == -5L) {
            finishGuidedStepFragments();
        } else {
            // Casts the long id back to an int index, which holds because onSuccess assigned each
            // action its index as id.
            DeviceDetailFragment fragment = DeviceDetailFragment.build(devices.get((int) action.getId()));
            add(getFragmentManager(), fragment);
        }
    }


    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {

        return super.onGuidedActionEditedAndProceed(action);
    }


}

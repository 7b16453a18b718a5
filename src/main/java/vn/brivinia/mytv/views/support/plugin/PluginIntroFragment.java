package vn.brivinia.mytv.views.support.plugin;

import android.os.Bundle;

import java.util.List;

import unnamed.StepAction;
import unnamed.AppEventBus;
import unnamed.ApiCallback;
import unnamed.AppLog;
import unnamed.ApiResponse;
import unnamed.PluginPackageApi;
import unnamed.ApiError;
import unnamed.MessageHelper;
import unnamed.ColorResolver;
import unnamed.StepGuidanceStylist;
import unnamed.WebViewGuidanceStylist;

import vn.brivinia.mytv.model.PackageModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

/**
 * Shows the package description for the product type as HTML in the guidance web view. Its only
 * action closes the step.
 */
public class PluginIntroFragment extends BaseGuidedStepFragment
{
    private int productType;
    private PackageModel packageInfo;

    public static PluginIntroFragment newInstance(int type)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("PluginHomeFragment:Type", type);
        PluginIntroFragment pluginTestFragment = new PluginIntroFragment();
        pluginTestFragment.setArguments(bundle);
        return pluginTestFragment;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, where a failure is logged.
        AppEventBus.getInstance().register(this);

        Bundle arg = getArguments();
        if(arg != null) {
            productType = arg.getInt("PluginHomeFragment:Type");
            if(productType > 0) {
                // This cast holds only while onCreateGuidanceStylist returns a
                // WebViewGuidanceStylist.
                WebViewGuidanceStylist pluginHtmlStyling = (WebViewGuidanceStylist) getGuidanceStylist();
                pluginHtmlStyling.getWebView().setBackgroundColor(ColorResolver.getColor(getActivity(), 2131689532));
                // The plan codes match the other plugin screens: 20 is 6, 22 is 5, 25 is 7, 1000
                // is 1. Type 1001 and unknown types send no request, so the web view stays empty.
                switch (productType) {
                    case 20:
                        PluginPackageApi.getPluginPackageInfo(6, new ApiCallback<ApiResponse<PackageModel>>() {
                            @Override
                            public void onFailure(ApiError error) {
                                showError(error);
                            }

                            @Override
                            public void onSuccess(ApiResponse<PackageModel> response) {
                                if (response.getResult() == 0) {
                                    // The description is loaded as HTML with a UTF-8 charset so
                                    // that non-ASCII text displays correctly.
                                    packageInfo = response.getData();
                                    ((WebViewGuidanceStylist)getGuidanceStylist()).getWebView().loadData(packageInfo.getDescription(), "text/html; charset=utf-8", "UTF-8");
                                } else {
                                    MessageHelper.showMessage(getActivity(), response.getMessage(), true);
                                }
                            }
                        });
                        break;
                    case 22:
                        PluginPackageApi.getPluginPackageInfo(5, new ApiCallback<ApiResponse<PackageModel>>() {
                            @Override
                            public void onFailure(ApiError error) {
                                showError(error);
                            }

                            @Override
                            public void onSuccess(ApiResponse<PackageModel> response) {
                                if (response.getResult() == 0) {
                                    packageInfo = response.getData();
                                    ((WebViewGuidanceStylist)getGuidanceStylist()).getWebView().loadData(packageInfo.getDescription(), "text/html; charset=utf-8", "UTF-8");
                                } else {
                                    MessageHelper.showMessage(getActivity(), response.getMessage(), true);
                                }
                            }
                        });
                        break;
                    case 25:
                        PluginPackageApi.getPluginPackageInfo(7, new ApiCallback<ApiResponse<PackageModel>>() {
                            @Override
                            public void onFailure(ApiError error) {
                                showError(error);
                            }

                            @Override
                            public void onSuccess(ApiResponse<PackageModel> response) {
                                if (response.getResult() == 0) {
                                    packageInfo = response.getData();
                                    ((WebViewGuidanceStylist)getGuidanceStylist()).getWebView().loadData(packageInfo.getDescription(), "text/html; charset=utf-8", "UTF-8");
                                } else {
                                    MessageHelper.showMessage(getActivity(), response.getMessage(), true);
                                }
                            }
                        });
                        break;
                    case 1000:
                        PluginPackageApi.getPluginPackageInfo(1, new ApiCallback<ApiResponse<PackageModel>>() {
                            @Override
                            public void onFailure(ApiError error) {
                                showError(error);
                            }

                            @Override
                            public void onSuccess(ApiResponse<PackageModel> response) {
                                if (response.getResult() == 0) {
                                    packageInfo = response.getData();
                                    ((WebViewGuidanceStylist)getGuidanceStylist()).getWebView().loadData(packageInfo.getDescription(), "text/html; charset=utf-8", "UTF-8");
                                } else {
                                    MessageHelper.showMessage(getActivity(), response.getMessage(), true);
                                }
                            }
                        });
                        break;
                }
            }
        }
    }
    public void onCreateActions(List<StepAction> actions, Bundle savedInstanceState) {
        actions.add(new StepAction.Builder(getActivity()).id(2).title(2131361882).build());
    }
    /**
     * Must stay a WebViewGuidanceStylist, because onActivityCreated and the callbacks cast to that
     * type.
     */
    public StepGuidanceStylist onCreateGuidanceStylist() {
        return new WebViewGuidanceStylist();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            AppEventBus.getInstance().unregister(this);
        } catch (Exception e) {
            AppLog.e(e.getMessage());
        }
    }

    /**
     * Every click, whatever its id, pops this step.
     */
    public void onGuidedActionClicked(StepAction action) {
        int code = (int) action.getId();
        switch (code) {
            default:
                popItSelf();
                break;
        }
    }
}

/*
 * Shows the HTML description of one add-on product inside a web-view guidance area, with a single
 * back action. onActivityCreated reads the product type, tints the web view background and
 * requests package info with that type's plan code; for example, type 25 requests 7. On success
 * the reply is kept in packageInfo and its description is loaded into the web view.
 * onCreateGuidanceStylist supplies the web-view stylist that these steps cast to, and any click
 * pops the step.
 */
package vn.brivinia.mytv.views.support.plugin;

import vn.brivinia.mytv.R;

import android.os.Bundle;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import org.greenrobot.eventbus.EventBus;
import unnamed.ResultCallback;
import unnamed.AppLog;
import unnamed.ApiResponse;
import unnamed.PluginPackageApi;
import unnamed.ApiError;
import unnamed.DialogUtils;
import androidx.core.content.ContextCompat;
import androidx.leanback.widget.GuidanceStylist;
import vn.brivinia.mytv.widget.leanback.WebViewDetailGuidanceStylist;

import brivinia.mytv.data.model.response.ProductModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

public class PluginIntroFragment extends BaseGuidedStepFragment
{
    /**
     * Read from the arguments in onActivityCreated. A value of 0, or a type without a case, loads
     * no description.
     */
    private int productType;
    /**
     * Last package info received. It is assigned from the reply just before its description is
     * loaded.
     */
    private ProductModel packageInfo;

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

        Bundle arg = getArguments();
        if(arg != null) {
            productType = arg.getInt("PluginHomeFragment:Type");
            // Only a positive type reaches the web view setup. A missing or zero type leaves the
            // guidance area as the stylist created it.
            if(productType > 0) {
                // This cast holds only while onCreateGuidanceStylist returns a
                // WebViewDetailGuidanceStylist.
                WebViewDetailGuidanceStylist pluginHtmlStyling = (WebViewDetailGuidanceStylist) getGuidanceStylist();
                pluginHtmlStyling.getWebView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.plugin_intro_background));
                // The cases differ only in the plan code passed: 20 gives 6, 22 gives 5, 25 gives
                // 7 and 1000 gives 1. Type 1001 has no case, so after the tint nothing is
                // requested.
                switch (productType) {
                    case 20:
                        PluginPackageApi.getPluginPackageInfo(6, new ResultCallback<ApiResponse<ProductModel>>() {
                            @Override
                            public void onFailure(ApiError error) {
                                showError(error);
                            }

                            @Override
                            public void onSuccess(ApiResponse<ProductModel> response) {
                                if (response.getResult() == 0) {
                                    // The description is loaded as UTF-8 HTML with a null base URL
                                    // and null history URL.
                                    packageInfo = response.getData();
                                    ((WebViewDetailGuidanceStylist)getGuidanceStylist()).getWebView().loadDataWithBaseURL(null, packageInfo.getDescription(), "text/html", "UTF-8", null);
                                } else {
                                    // A non-zero result shows the server's message in a dialog and
                                    // leaves the web view without content.
                                    DialogUtils.showMessage(getActivity(), response.getMessage(), true);
                                }
                            }
                        });
                        break;
                    case 22:
                        PluginPackageApi.getPluginPackageInfo(5, new ResultCallback<ApiResponse<ProductModel>>() {
                            @Override
                            public void onFailure(ApiError error) {
                                showError(error);
                            }

                            @Override
                            public void onSuccess(ApiResponse<ProductModel> response) {
                                if (response.getResult() == 0) {
                                    packageInfo = response.getData();
                                    ((WebViewDetailGuidanceStylist)getGuidanceStylist()).getWebView().loadDataWithBaseURL(null, packageInfo.getDescription(), "text/html", "UTF-8", null);
                                } else {
                                    DialogUtils.showMessage(getActivity(), response.getMessage(), true);
                                }
                            }
                        });
                        break;
                    case 25:
                        PluginPackageApi.getPluginPackageInfo(7, new ResultCallback<ApiResponse<ProductModel>>() {
                            @Override
                            public void onFailure(ApiError error) {
                                showError(error);
                            }

                            @Override
                            public void onSuccess(ApiResponse<ProductModel> response) {
                                if (response.getResult() == 0) {
                                    packageInfo = response.getData();
                                    ((WebViewDetailGuidanceStylist)getGuidanceStylist()).getWebView().loadDataWithBaseURL(null, packageInfo.getDescription(), "text/html", "UTF-8", null);
                                } else {
                                    DialogUtils.showMessage(getActivity(), response.getMessage(), true);
                                }
                            }
                        });
                        break;
                    case 1000:
                        PluginPackageApi.getPluginPackageInfo(1, new ResultCallback<ApiResponse<ProductModel>>() {
                            @Override
                            public void onFailure(ApiError error) {
                                showError(error);
                            }

                            @Override
                            public void onSuccess(ApiResponse<ProductModel> response) {
                                if (response.getResult() == 0) {
                                    packageInfo = response.getData();
                                    ((WebViewDetailGuidanceStylist)getGuidanceStylist()).getWebView().loadDataWithBaseURL(null, packageInfo.getDescription(), "text/html", "UTF-8", null);
                                } else {
                                    DialogUtils.showMessage(getActivity(), response.getMessage(), true);
                                }
                            }
                        });
                        break;
                }
            }
        }
    }
    /**
     * The only action is back, with id 2. onGuidedActionClicked pops on any id, so a new action
     * here would need its own case there.
     */
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        actions.add(new GuidedAction.Builder(getActivity()).id(2).title(R.string.action_back).build());
    }
    /**
     * Must stay a WebViewDetailGuidanceStylist, because onActivityCreated and the callbacks cast to that
     * type.
     */
    public GuidanceStylist onCreateGuidanceStylist() {
        return new WebViewDetailGuidanceStylist();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering is wrapped, so an exception from the event bus is logged and onDestroy
            // still completes.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            AppLog.e(e.getMessage());
        }
    }

    public void onGuidedActionClicked(GuidedAction action) {
        // The switch has only a default case, so id 2, and any other id, pops the step.
        int code = (int) action.getId();
        switch (code) {
            default:
                popItSelf();
                break;
        }
    }
}

/*
 * Member-injection helpers for BaseRowsFragment. Each static method assigns one dependency
 * straight to a fragment field, so those fields must be visible from this package.
 */
package unnamed;

import vn.brivinia.mytv.base.fragment.BaseRowsFragment;
import dagger.MembersInjector;

public final class BaseRowsFragmentMembersInjector<CATE, ITEM, P extends LifecycleView> {

    public static <CATE, ITEM, P extends LifecycleView> void injectIPref(final BaseRowsFragment<CATE, ITEM, P> instance, final AppPreference dataManager) {
        instance.dataManager = dataManager;
    }

    public static <CATE, ITEM, P extends LifecycleView> void injectPresenter(final BaseRowsFragment<CATE, ITEM, P> instance, final P presenter) {
        instance.presenter = presenter;
    }

}

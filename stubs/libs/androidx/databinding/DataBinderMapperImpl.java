// Stands in for the data-binding runtime (the mapper the data-binding compiler makes for the app), which is not served.
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * The app's mappers, merged: the app's MergedDataBinderMapper with LayoutBinderMapper (and the
 * mappers it depends on) pending by name, so this runtime needs no app class to compile.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    private static final String MERGED = "unnamed.MergedDataBinderMapper";

    private static final String APP_MAPPER = "unnamed.LayoutBinderMapper";

    private final DataBinderMapper merged;

    @SuppressWarnings("unchecked")
    DataBinderMapperImpl() {
        try {
            merged = (DataBinderMapper) Class.forName(MERGED).getDeclaredConstructor().newInstance();
            ((List<String>) merged.getClass().getField("pendingMapperNames").get(merged))
                    .add(APP_MAPPER);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("data-binding mapper " + MERGED + " not found", e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        return merged.getDataBinder(bindingComponent, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        return merged.getDataBinder(bindingComponent, view, layoutId);
    }
}

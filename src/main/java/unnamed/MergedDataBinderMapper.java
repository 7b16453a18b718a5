package unnamed;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This is an implementation of {@link DataBinderMapper} that merges other
 * mappers and delegates to them. Mappers that are pending by class name
 * are only created on request.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    public Set<Class< ? extends DataBinderMapper>> mapperClasses = new HashSet<Class< ? extends DataBinderMapper>>();
    public List<DataBinderMapper> mappers = new CopyOnWriteArrayList<>();
    public List<String> pendingMapperNames = new CopyOnWriteArrayList<>();

    public MergedDataBinderMapper() {
    }

    /**
     * Finds the pending {@link DataBinderMapper} classes by name
     * and adds them.
     * 
     * @return Returns {@code true} if any class was loaded; otherwise,
     *         {@code false}
     */
    public final boolean addPendingMappers() {
        boolean added = false;
        // The list is copy-on-write, so this loop walks a snapshot and the remove below neither
        // throws nor skips names.
        for (String className : pendingMapperNames) {
            try {
                // A name whose class is not found stays pending without a log entry and is tried
                // again on the next failed lookup.
                Class< ? > mapperClass = Class.forName(className);
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    // This needs an accessible no-argument constructor; otherwise the exception is
                    // logged and the name stays pending.
                    DataBinderMapper mapper = (DataBinderMapper)mapperClass.newInstance();
                    addMapper(mapper);
                    pendingMapperNames.remove(className);
                    added = true;
                }
            } catch (ClassNotFoundException e) {
            } catch (IllegalAccessException e) {
                Log.e("MergedDataBinderMapper", "unable to add feature mapper for " + className, e);
            } catch (InstantiationException e) {
                Log.e("MergedDataBinderMapper", "unable to add feature mapper for " + className, e);
            }
        }
        return added;
    }

    /**
     * Adds a {@link DataBinderMapper} to this {@link MergedDataBinderMapper}
     * and all of the {@link DataBinderMapper#collectDependencies()}. A mapper
     * whose class was already added is ignored.
     * 
     * @param mapper The new {@link DataBinderMapper}
     */
    public void addMapper(DataBinderMapper mapper) {
        Class< ? extends DataBinderMapper> mapperClass = mapper.getClass();
        // Set.add returns false for a class already seen, which drops duplicates and ends the
        // recursion if dependencies refer back.
        if (mapperClasses.add(mapperClass)) {
            mappers.add(mapper);
            List<DataBinderMapper> dependencies = mapper.collectDependencies();
            for (DataBinderMapper dependency : dependencies) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        // Recurse only after a load. Each load removes a name, so the depth is bounded by the
        // number of pending names.
        if (addPendingMappers()) {
            return getDataBinder(bindingComponent, view, layoutId);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        // Same retry rule as the single-view lookup above.
        if (addPendingMappers()) {
            return getDataBinder(bindingComponent, view, layoutId);
        }
        return null;
    }
}

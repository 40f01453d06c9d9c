/*
 * Routes binding lookups through a chain of mappers. The no-argument constructor, when run on this
 * exact class, fills the list with the app's mapper followed by whatever that mapper's
 * collectDependencies returns. Each lookup then asks them in that order and returns the first hit,
 * while subclasses leave the list empty and answer lookups themselves.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the data binding compiler generates into the app for library 1.3.1: DataBindingUtil runs
 * {@code new DataBinderMapper()}, which hands each call on to the app's mapper and its dependencies.
 */
public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 19;

    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapper() {
        // The exact-class check stops endless recursion. The app mapper is a subclass whose
        // constructor runs this one, so without the check each new app mapper would build another
        // until the stack overflows.
        if (getClass() == DataBinderMapper.class) {
            DataBinderMapper app = new com.example.shuai.anantexi.DataBinderMapperImpl();
            mappers.add(app);
            mappers.addAll(app.collectDependencies());
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The app mapper is asked first, then each dependency, and the first non-null binding
        // wins. Null comes back only when every mapper declines or the list is empty; getLayoutId
        // treats 0 the same way.
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int id = mapper.getLayoutId(tag);
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

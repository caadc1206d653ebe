/*
 * Concrete binding for the series screen, which forwards a category and series items to an
 * included header binding. The public constructor scans the root once with the include and id
 * tables. The private one casts the slots, adopts the header as a contained binding and
 * invalidates everything. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, pushes the changed values into the
 * header, then runs the header's own pass; hasPendingBindings checks this binding first, then the
 * header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melvetia.xstreamredline.R;

import items.SeriesItems;

public class FragmentSeriesBindingImpl extends FragmentSeriesBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 the included header, 2 main menu, 3 category list, 4 progress bar,
        // 5 series grid.
        sIncludes = new IncludedLayouts(6);
        // Include entry for slot 0, the root: the tag name, the target slot 1 and the layout id
        // are matched by position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"series_fragment_header"},
            new int[] {1},
            new int[] {R.layout.series_fragment_header});
        // Slots 2 to 5 come from these ids, and the numbers are the indexes the private
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seriesMainMenu, 2);
        sViewsWithIds.put(R.id.seriesCategoryList, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.seriesGridView, 5);
    }

    public FragmentSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a six-element array according to both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives field id 0 to the header, matched in onFieldChange.
        super(bindingComponent, root, 1
            , (app.databinding.SeriesFragmentHeaderBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ListView) bindings[3]
            , (android.widget.GridView) bindings[5]
            , (android.widget.ListView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the header, so header rebinds run from this
        // binding's pass.
        setContainedBinding(this.header);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is invalidate-all; it also satisfies both the 0xa and 0xc masks, so category
                // and items are both pushed to the header.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated as well, so all of its views are refreshed.
        header.invalidateAll();
        // Only asks for a pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags: if this binding is clean but the header still
        // has work, the screen is still pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids: 2 for category, 5 for series items; other ids return false.
        if (2 == variableId) {
            setCategory((com.melvetia.xstreamredline.api.model.category.Category) variable);
        }
        else if (5 == variableId) {
            setSeriesItems((SeriesItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(com.melvetia.xstreamredline.api.model.category.Category Category) {
        // The field is stored first, then bit 0x2 marks the category for the next pass.
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with id 2, the same id that setVariable maps to the category.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSeriesItems(SeriesItems SeriesItems) {
        this.seriesItems = SeriesItems;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 5 matches the id that setVariable maps to series items.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((app.databinding.SeriesFragmentHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(app.databinding.SeriesFragmentHeaderBinding Header, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only marks pending work; executeBindings never tests bit 0x1 and always runs
                    // the header's bindings.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock; a setter racing this pass leaves its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so both header setters below use the same snapshot.
        com.melvetia.xstreamredline.api.model.category.Category category = this.category;
        SeriesItems seriesItems = this.seriesItems;
        // 0xa = category or invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null category is passed through unchanged; the header receives whatever the
                // field holds.
                this.header.setCategory(category);
        }
        // 0xc = series items or invalidate-all; the items go to the header's setPortalItem.
        if ((dirtyFlags & 0xcL) != 0) {
                this.header.setPortalItem(seriesItems);
        }
        // Runs after the values above are set, so the header binds with the new category and
        // items.
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): category
        flag 2 (0x4L): seriesItems
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

/*
 * Concrete binding for qqsg_activity_edit_info: it finds every view with an id once, hands them to
 * the base constructor, and then has nothing left to bind. A static map gives each view a slot.
 * mapBindings walks the root tree and fills a 60-slot array, and the private constructor casts
 * those slots into the base fields. The layout declares no variables or expressions, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a flag. mDirtyFlags
 * is the only mutable state, and every access to it holds the instance lock.
 */
package com.raldador.qqsg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldador.qqsg.R;

public class QqsgActivityEditInfoBindingImpl extends QqsgActivityEditInfoBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 59, and slot 0 is
     * reserved for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must be unique and below the count passed to mapBindings; otherwise two
        // views would share a slot or fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title1, 3);
        sViewsWithIds.put(R.id.content1, 4);
        sViewsWithIds.put(R.id.title2, 5);
        sViewsWithIds.put(R.id.layout2_1, 6);
        sViewsWithIds.put(R.id.checkSexMan, 7);
        sViewsWithIds.put(R.id.content2_1, 8);
        sViewsWithIds.put(R.id.layout2_2, 9);
        sViewsWithIds.put(R.id.checkSexWoman, 10);
        sViewsWithIds.put(R.id.content2_2, 11);
        sViewsWithIds.put(R.id.title3, 12);
        sViewsWithIds.put(R.id.content3, 13);
        sViewsWithIds.put(R.id.title4, 14);
        sViewsWithIds.put(R.id.content4, 15);
        sViewsWithIds.put(R.id.title5, 16);
        sViewsWithIds.put(R.id.content5_1, 17);
        sViewsWithIds.put(R.id.content5_2, 18);
        sViewsWithIds.put(R.id.content5_3, 19);
        sViewsWithIds.put(R.id.title6, 20);
        sViewsWithIds.put(R.id.layout6_1, 21);
        sViewsWithIds.put(R.id.checkDay1, 22);
        sViewsWithIds.put(R.id.content6_1, 23);
        sViewsWithIds.put(R.id.layout6_2, 24);
        sViewsWithIds.put(R.id.checkDay2, 25);
        sViewsWithIds.put(R.id.content6_2, 26);
        sViewsWithIds.put(R.id.layout6_3, 27);
        sViewsWithIds.put(R.id.checkDay3, 28);
        sViewsWithIds.put(R.id.content6_3, 29);
        sViewsWithIds.put(R.id.layout6_4, 30);
        sViewsWithIds.put(R.id.checkDay4, 31);
        sViewsWithIds.put(R.id.content6_4, 32);
        sViewsWithIds.put(R.id.layout6_5, 33);
        sViewsWithIds.put(R.id.checkDay5, 34);
        sViewsWithIds.put(R.id.content6_5, 35);
        sViewsWithIds.put(R.id.layout6_6, 36);
        sViewsWithIds.put(R.id.checkDay6, 37);
        sViewsWithIds.put(R.id.content6_6, 38);
        sViewsWithIds.put(R.id.layout6_7, 39);
        sViewsWithIds.put(R.id.checkDay7, 40);
        sViewsWithIds.put(R.id.content6_7, 41);
        sViewsWithIds.put(R.id.title7, 42);
        sViewsWithIds.put(R.id.layout7_1, 43);
        sViewsWithIds.put(R.id.checkYear, 44);
        sViewsWithIds.put(R.id.content7_1, 45);
        sViewsWithIds.put(R.id.layout7_2, 46);
        sViewsWithIds.put(R.id.checkDay, 47);
        sViewsWithIds.put(R.id.content7_2, 48);
        sViewsWithIds.put(R.id.layout7_3, 49);
        sViewsWithIds.put(R.id.checkMonth, 50);
        sViewsWithIds.put(R.id.content7_3, 51);
        sViewsWithIds.put(R.id.title7_2, 52);
        sViewsWithIds.put(R.id.money, 53);
        sViewsWithIds.put(R.id.title8, 54);
        sViewsWithIds.put(R.id.content8, 55);
        sViewsWithIds.put(R.id.title9, 56);
        sViewsWithIds.put(R.id.content9_1, 57);
        sViewsWithIds.put(R.id.content9_2, 58);
        sViewsWithIds.put(R.id.content9_3, 59);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 60 is the array size: the root in slot 0 plus the 59 mapped ids. Adding a view with an id
     * means adding a map entry and raising this count.
     */
    public QqsgActivityEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array as a parameter, so the public constructor can compute it inside the
     * this(...) call before any field exists.
     */
    private QqsgActivityEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order.
        // For example, back is slot 2, but the next argument, checkDay, is slot 47, because the
        // fields are sorted by name. The 0 means there are no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout itself; it is kept here privately because the base
        // class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view, so that
        // DataBindingUtil.getBinding can return the binding for this root later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, which schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this binding uses, then requestRebind schedules
     * executeBindings for a later pass.
     */
    @Override
    public void invalidateAll() {
        // Holds the same lock that hasPendingBindings and executeBindings take, so the three
        // methods always see a consistent flag value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings. The flag starts at all ones,
     * and the constructor's invalidateAll leaves it at 1, never 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the argument is thrown away and true is returned for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with a local field count of 0, there are no observed objects whose changes
     * could call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views; it only clears the flags, so hasPendingBindings reports false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

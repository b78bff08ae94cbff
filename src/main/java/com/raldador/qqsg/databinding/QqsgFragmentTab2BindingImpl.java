/*
 * Concrete binding for qqsg_fragment_tab2, the work dashboard. mapBindings fills a 63-slot array
 * from the ScrollView root and the constructor hands the slots to the base fields. The layout has
 * no variables, so binding only clears mDirtyFlags.
 */
package com.raldador.qqsg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldador.qqsg.R;

/**
 * Concrete data binding for the qqsg_fragment_tab2 layout. Its only state is mDirtyFlags, which
 * invalidateAll sets to 0x1, hasPendingBindings reads and executeBindings clears.
 */
public class QqsgFragmentTab2BindingImpl extends QqsgFragmentTab2Binding {

    /**
     * The layout has no included layouts, so mapBindings is given null and handles none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to the slot of the bindings array where mapBindings stores that view.
     * Views whose ID is not in this map get no slot, except the root in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order from 1; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.countDownLayout, 6);
        // The hour, minute and second groups each take five slots: three backgrounds, a text and a
        // separator. For example, the minute group is bgViewMinute at 12, its two extra
        // backgrounds at 13 and 14, textMinute at 15 and textColon2 at 16.
        sViewsWithIds.put(R.id.bgViewHour, 7);
        sViewsWithIds.put(R.id.bgViewHour1, 8);
        sViewsWithIds.put(R.id.bgViewHour2, 9);
        sViewsWithIds.put(R.id.textHour, 10);
        sViewsWithIds.put(R.id.textColon1, 11);
        sViewsWithIds.put(R.id.bgViewMinute, 12);
        sViewsWithIds.put(R.id.bgViewMinute1, 13);
        sViewsWithIds.put(R.id.bgViewMinute2, 14);
        sViewsWithIds.put(R.id.textMinute, 15);
        sViewsWithIds.put(R.id.textColon2, 16);
        sViewsWithIds.put(R.id.bgViewSecond, 17);
        sViewsWithIds.put(R.id.bgViewSecond1, 18);
        sViewsWithIds.put(R.id.bgViewSecond2, 19);
        sViewsWithIds.put(R.id.textSecond, 20);
        sViewsWithIds.put(R.id.text2, 21);
        sViewsWithIds.put(R.id.money, 22);
        sViewsWithIds.put(R.id.text3, 23);
        sViewsWithIds.put(R.id.start, 24);
        sViewsWithIds.put(R.id.getOff, 25);
        sViewsWithIds.put(R.id.over, 26);
        // Each of the six cards takes six slots in a fixed order: layout, line, title, content,
        // unit, tips. Card N starts at slot 27 + 6 × (N − 1), so layout3 is at 27 + 12 = 39 and
        // tips6 ends at 62.
        sViewsWithIds.put(R.id.layout1, 27);
        sViewsWithIds.put(R.id.line1, 28);
        sViewsWithIds.put(R.id.title1, 29);
        sViewsWithIds.put(R.id.content1, 30);
        sViewsWithIds.put(R.id.unit1, 31);
        sViewsWithIds.put(R.id.tips1, 32);
        sViewsWithIds.put(R.id.layout2, 33);
        sViewsWithIds.put(R.id.line2, 34);
        sViewsWithIds.put(R.id.title2, 35);
        sViewsWithIds.put(R.id.content2, 36);
        sViewsWithIds.put(R.id.unit2, 37);
        sViewsWithIds.put(R.id.tips2, 38);
        sViewsWithIds.put(R.id.layout3, 39);
        sViewsWithIds.put(R.id.line3, 40);
        sViewsWithIds.put(R.id.title3, 41);
        sViewsWithIds.put(R.id.content3, 42);
        sViewsWithIds.put(R.id.unit3, 43);
        sViewsWithIds.put(R.id.tips3, 44);
        sViewsWithIds.put(R.id.layout4, 45);
        sViewsWithIds.put(R.id.line4, 46);
        sViewsWithIds.put(R.id.title4, 47);
        sViewsWithIds.put(R.id.content4, 48);
        sViewsWithIds.put(R.id.unit4, 49);
        sViewsWithIds.put(R.id.tips4, 50);
        sViewsWithIds.put(R.id.layout5, 51);
        sViewsWithIds.put(R.id.line5, 52);
        sViewsWithIds.put(R.id.title5, 53);
        sViewsWithIds.put(R.id.content5, 54);
        sViewsWithIds.put(R.id.unit5, 55);
        sViewsWithIds.put(R.id.tips5, 56);
        sViewsWithIds.put(R.id.layout6, 57);
        sViewsWithIds.put(R.id.line6, 58);
        sViewsWithIds.put(R.id.title6, 59);
        sViewsWithIds.put(R.id.content6, 60);
        sViewsWithIds.put(R.id.unit6, 61);
        sViewsWithIds.put(R.id.tips6, 62);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The 63 passed to mapBindings is the highest slot, 62, plus one. A view given slot 63 would
     * also need this size raised to 64, or its slot would fall outside the array.
     */
    public QqsgFragmentTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array so that the super call can cast each slot and set the base class's
     * final view fields in a single call.
     */
    private QqsgFragmentTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. The 0 means
        // there are no observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[58]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[61]
            );
        // Slot 0 holds the layout root. The cast throws ClassCastException if that root is not a
        // ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is scheduled only after every field has been
        // assigned.
        invalidateAll();
    }

    /**
     * Marks the whole layout dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, because there are no variables or fields to track
                // separately. It is assigned rather than OR-ed, so any earlier value is replaced.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first runs. The field starts with all
     * bits set, and the constructor then sets it to 0x1.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any variable passed in is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor registers 0 observable fields, so no field change ever marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view takes a value from an expression, so a rebind only has to reset the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Stand-in for me.goldze.mvvmhabit.base.BaseModel (MVVMHabit, not served here): the base of a
 * view model's data source. Callers add their own members; the base needs none.
 */
package me.goldze.mvvmhabit.base;

public class BaseModel {
}

/*
 * The model behind the account tab. login is a plain sign-in stand-in: no sign-in server is named
 * anywhere, so it emits one item at once and Tab4ViewModel then toggles the stored isLogin flag.
 */
package com.raldador.qqsg.data;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;

public class DemoRepository extends BaseModel {
    public Observable<Object> login() {
        return Observable.just(new Object());
    }
}

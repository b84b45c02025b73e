// Stand-in for Retrofit 2's CallAdapter.Factory under the code's name: wraps one real factory, and serves the
// return type nzsc.gozv.co<X> by the real factory's Observable<X>.
package ajo.jm;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import nzsc.gozv.co;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class gozv extends CallAdapter.Factory {
    private final CallAdapter.Factory real;

    public gozv(CallAdapter.Factory real) {
        this.real = real;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != co.class) {
            return real.get(returnType, annotations, retrofit);
        }
        Type[] arguments = ((ParameterizedType) returnType).getActualTypeArguments();
        ParameterizedType observable = new ParameterizedType() {
            public Type[] getActualTypeArguments() {
                return arguments;
            }

            public Type getRawType() {
                return Observable.class;
            }

            public Type getOwnerType() {
                return null;
            }
        };
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Observable<Object>> adapter =
                (CallAdapter<Object, Observable<Object>>) real.get(observable, annotations, retrofit);
        return new CallAdapter<Object, co<Object>>() {
            public Type responseType() {
                return adapter.responseType();
            }

            public co<Object> adapt(Call<Object> call) {
                return new co<>(adapter.adapt(call));
            }
        };
    }
}

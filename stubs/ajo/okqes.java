// Stand-in for the InvocationHandler of Retrofit 2's create under the code's name: hands each call to a real
// Retrofit proxy of the service.
package ajo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class okqes implements InvocationHandler {
    private final Object service;

    public okqes(svfp retrofit, Class<?> service) {
        this.service = retrofit.retrofit.create(service);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}

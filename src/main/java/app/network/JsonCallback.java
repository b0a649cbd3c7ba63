package app.network;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T, E> implements Callback {
    private Type successType;
    private Type errorType;

    // The success and error types are read from the subclass's type arguments.
    protected JsonCallback() {
        errorType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        successType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        onException(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            ResponseBody body = response.body();
            if (body == null)
                return;

            if (response.isSuccessful()) {
                onSuccess(call, new Gson().fromJson(body.string(), successType));
            } else
                if (response.code()>=400){
                onError(call, new Gson().fromJson(body.string(), errorType));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            onException(call, t);
        }
    }

    public abstract void onSuccess(Call call, T response);

    public abstract void onError(Call call, E errorResponse);

    public abstract void onException(Call call, Throwable throwable);
}

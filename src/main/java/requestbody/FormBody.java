package requestbody;

import com.koushikdutta.async.http.Multimap;
import com.koushikdutta.async.http.body.UrlEncodedFormBody;

// A url-encoded form that is filled field by field before it is sent.
public class FormBody extends UrlEncodedFormBody {

    public FormBody() {
        super(new Multimap());
    }

    public void addField(String name, String value) {
        get().add(name, value);
    }
}

package app.event;

import com.pushpole.sdk.Constants;

import app.data.DataPack;

public class Attribute {
    private String name ;
    private int  value ;
    public  Attribute (String n, int v) {
        this.name = n  ;
        this.value = v  ;
    }
    public static Attribute fromBundle (DataPack bundle) {
        return new Attribute(
                bundle.getString(Constants.a(""), null),
                bundle.getInt(Constants.a(""), -1)
        );
    }

    public int getValue ( ) {
        return value ;
    }
    public String getName ( ) {
        return this.name  ;
    }
    public DataPack toBundle ( ) {
        final DataPack bundle = new DataPack() ;
        bundle.put(Constants.a(""), getName ( ));
        bundle.putInt(Constants.a(""), getValue ( ));
        return bundle;
    }
    @Override
    public String toString() {
        return toBundle().toJson().toString();
    }
}

package app.event;

public class Event {
    private String name;
    private EventType type;
    public Event (String n) {
        this.name = n;
        this.type = EventType.CUSTOM;
    }
    public EventType  getType ( ) {
        return type ;
    }
    public String getName ( ) {
        return this.name ;
    }
}

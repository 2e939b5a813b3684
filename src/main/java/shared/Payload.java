package shared;

/** What an event carries. */
public interface Payload {
}

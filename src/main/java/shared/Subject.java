package shared;

/** What an event is about. */
public interface Subject {
}

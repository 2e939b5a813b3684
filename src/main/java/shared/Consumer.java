/*
 * A one-method callback whose argument is typed only as Object, so implementations must check or
 * cast it.
 */
package shared;

/** Takes an observer and does its action on it. */
public interface Consumer {
    void accept(Object observer);
}

/*
 * A one-method callback taking a subject and its payload together; InvalidationTest implements it
 * as a lambda.
 */
package shared;

/** Receives a payload about a subject. */
public interface Receiver {
    void receive(Subject subject, Payload payload);
}

/*
 * Consumer that remembers a subject, a payload and a numeric kind, and replays the subject and
 * payload into whichever observer it is given.
 */
package app.invalidation;

import shared.Consumer;
import shared.Payload;
import shared.Receiver;
import shared.Subject;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final Object subject;
    public final Object payload;

    public ActionConsumer(Subject subject, Object payload, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
    }

    @Override
    public final void accept(Object observer) {
        // Only kind 2 delivers anything. Subject and payload are stored as Object, so a payload
        // that isn't a Payload fails here with ClassCastException.
        switch (kind) {
            case 2:
                Subject subject = (Subject) this.subject;
                Payload payload = (Payload) this.payload;
                ((Receiver) observer).receive(subject, payload);
                break;
            default:
                Receiver receiver = (Receiver) observer;
        }
    }

}

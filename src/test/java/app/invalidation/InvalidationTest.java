/*
 * Checks the invalidation callback's binder helpers and ActionConsumer's dispatch. RecordingStub
 * keeps the last tables it receives, so the proxy test can compare them. The last test records the
 * receiver's arguments in call order, so one assertion covers both the kind filter and the
 * argument order.
 */
package app.invalidation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.invalidation.InvalidationCallback.InvalidationCallbackStub;
import app.invalidation.InvalidationCallback.InvalidationCallbackStub.InvalidationCallbackProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shared.Payload;
import shared.Receiver;
import shared.Subject;

@RunWith(RobolectricTestRunner.class)
public class InvalidationTest {

    private static final class RecordingStub extends InvalidationCallbackStub {
        String[] tables;

        @Override
        public void onInvalidated(String[] tables) {
            this.tables = tables;
        }
    }

    @Test
    public void asInterfaceGivesNullOrTheLocalStub() {
        RecordingStub stub = new RecordingStub();
        // A null binder gives null, not a proxy.
        assertNull(InvalidationCallbackStub.asInterface(null));
        // Passing the stub as its own binder returns that same object, not a proxy wrapped around
        // it.
        assertSame(stub, InvalidationCallbackStub.asInterface(stub));
    }

    @Test
    public void aProxyDeliversTheTablesToTheStub() throws Exception {
        RecordingStub stub = new RecordingStub();
        // The proxy is built directly around the stub, so the call reaches onInvalidated in the
        // same process, and the array must arrive with its elements in order.
        new InvalidationCallbackProxy(stub).onInvalidated(new String[] {"users", "posts"});
        assertArrayEquals(new String[] {"users", "posts"}, stub.tables);
    }

    @Test
    public void onlyKindTwoHandsSubjectAndPayloadOn() {
        Subject subject = new Subject() {};
        Payload payload = new Payload() {};
        List<Object> received = new ArrayList<>();
        Receiver receiver = (s, p) -> {
            received.add(s);
            received.add(p);
        };
        new ActionConsumer(subject, payload, 1).accept(receiver);
        // Kind 1 makes no call at all.
        assertEquals(0, received.size());
        new ActionConsumer(subject, payload, 2).accept(receiver);
        // The list order shows the subject is passed before the payload.
        assertEquals(List.of(subject, payload), received);
    }
}

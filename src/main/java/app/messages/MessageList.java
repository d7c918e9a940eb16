/*
 * Protocol-buffer message with one repeated field (field number 1) of `u_2` items, plus
 * unknown-field bytes kept for round-tripping. Parsing happens in the stream constructor, which
 * `PARSER` calls. `Builder` collects items from other messages or streams and then freezes them
 * into a new `MessageList` through `buildPartial`. Serialisation writes every item as field 1
 * followed by the unknown fields, and it reuses a byte size that is computed once and cached.
 */
package app.messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageList extends jh.g_2 implements jh.o_2 {
    public final jh.c_2 unknownFields;
    public static final jh.b_2 PARSER = new jh.b_2() {
        @Override
        public final Object a(jh.d_2 input, jh.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            return new MessageList(input, extensionRegistry);
        }
    };
    public static final MessageList DEFAULT_INSTANCE;
    /**
     * -1 means not yet checked; `isInitialized` stores 1 after the first check.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; `e()` fills it in on first use.
     */
    public int memoizedSerializedSize = -1;
    public List<u_2> items;

    public static final class Builder extends jh.g_2.a_2 implements jh.o_2 {

        /**
         * Bit 0 set means `items` is a mutable `ArrayList` owned by this builder. When it is
         * clear, the list may be shared or unmodifiable and must be copied before any add.
         */
        public int bitField0;
        public List<u_2> items = Collections.emptyList();

        @Override
        public final jh.a_2.a_3 g_6(jh.d_2 input, jh.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final jh.g_2.a_2 h_5() {
            Builder messageList = new Builder();
            // `buildPartial` freezes this builder's list before the copy merges it in. Both
            // builders then share an unmodifiable list, and each one copies it on its next
            // non-trivial merge.
            messageList.mergeMessage(buildPartial());
            return messageList;
        }

        @Override
        public final jh.n_2.a_2 o(jh.d_2 input, jh.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final jh.g_2.a_2 i(jh.g_2 message) {
            mergeMessage((MessageList) message);
            return this;
        }

        public final MessageList buildPartial() {
            MessageList messageList = new MessageList(this);
            if ((this.bitField0 & 1) == 1) {
                // The list is frozen and the bit cleared so the built message and this builder can
                // share it. A later merge into this builder copies it first and leaves the message
                // untouched.
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }
            messageList.items = this.items;
            return messageList;
        }

        @Override
        public final jh.n_2 b() {
            MessageList messageList = buildPartial();
            if (!messageList.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return messageList;
        }

        @Override
        public final Object clone() {
            Builder messageList = new Builder();
            messageList.mergeMessage(buildPartial());
            return messageList;
        }

        public final void mergeMessage(MessageList messageList) {
            // Merging the default instance is a no-op, and the builder's unknown fields are left
            // as they are.
            if (messageList == MessageList.DEFAULT_INSTANCE) {
                return;
            }
            if (!messageList.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    // When the builder has no items yet, it shares the incoming list instead of
                    // copying it. For example, merging A=[x,y] into an empty builder shares A's
                    // list with bit 0 clear; then merging B=[z] copies to a new [x,y], sets bit 0
                    // and appends to give [x,y,z].
                    this.items = messageList.items;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) != 1) {
                        this.items = new ArrayList(this.items);
                        this.bitField0 |= 1;
                    }
                    this.items.addAll(messageList.items);
                }
            }
            // The builder's unknown-field bytes in `j` are replaced by `j.b(...)` of themselves
            // and the merged message's unknown fields.
            this.j = this.j.b(messageList.unknownFields);
        }

        public final void mergeFromStream(jh.d_2 input, jh.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            MessageList partial = null;
            MessageList messageList;
            try {
                try {
                    MessageList.PARSER.getClass();
                    messageList = new MessageList(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e2) {
                    // The parsing constructor attaches the partly built message to the exception
                    // before rethrowing, so the items read before the failure are merged here and
                    // not lost.
                    partial = (MessageList) e2.j;
                    throw e2;
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure
                if (partial != null) {
                    mergeMessage(partial);
                }
                throw th;
            }
            mergeMessage(messageList);
        }
    }

    static {
        MessageList messageList = new MessageList();
        DEFAULT_INSTANCE = messageList;
        messageList.items = Collections.emptyList();
    }

    public MessageList(Builder builder) {
        super(0);
        // `items` is not set here; `buildPartial` assigns it right after this constructor returns.
        this.unknownFields = builder.j;
    }

    public final Builder copyToBuilder() {
        Builder messageList = new Builder();
        messageList.mergeMessage(this);
        return messageList;
    }

    @Override
    public final jh.n_2.a_2 c() {
        return copyToBuilder();
    }

    @Override
    public final void d(CodedOutputStream codedOutputStream) throws IOException {
        // The size is computed and cached first, so nested sizes are ready before any bytes are
        // written.
        e();
        for (int index = 0; index < this.items.size(); index++) {
            codedOutputStream.o(1, this.items.get(index));
        }
        codedOutputStream.r(this.unknownFields);
    }

    @Override
    public final int e() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int index = 0; index < this.items.size(); index++) {
            // Each item's size is its field-1 tag plus its length-delimited encoding. For example,
            // two items of 5 bytes each plus 3 unknown bytes give 13, which is cached for later
            // calls.
            total += CodedOutputStream.d(1, this.items.get(index));
        }
        int size = this.unknownFields.size() + total;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final jh.n_2.a_2 f() {
        return new Builder();
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // The check has no failing condition for this message, so the first call caches 1 and
        // returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public MessageList() {
        this.unknownFields = jh.c_2.j;
    }

    public MessageList(jh.d_2 input, jh.e_2 extensionRegistry) throws InvalidProtocolBufferException {
        items = Collections.emptyList();
        jh.c_2.b_2 unknownFieldsOutput = new jh.c_2.b_2();
        // Fields this message does not recognise are copied to this stream so their bytes survive
        // in `unknownFields`.
        CodedOutputStream unknownFieldsStream = CodedOutputStream.j(unknownFieldsOutput, 1);
        boolean done = false;
        int mutableBits = 0;
        try {
            while (!done) {
                int tag = input.n();
                // A tag of 0 means the input has no more data.
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // The mutable list is allocated once, on the first item; if no items are read,
                    // `items` stays the shared empty list.
                    if (mutableBits != 1) {
                        items = new ArrayList<>();
                        mutableBits = 1;
                    }
                    items.add(input.g(u_2.u, extensionRegistry));
                } else if (!input.q(tag, unknownFieldsStream)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message rides on the exception. Because `finally` runs before the
            // caller sees the exception, that message already has its frozen items and its
            // captured unknown fields.
            e.j = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.j = this;
            throw wrapped;
        } finally {
            if (mutableBits == 1) {
                items = Collections.unmodifiableList(items);
            }
            try {
                unknownFieldsStream.i();
            } catch (IOException e) {
            } finally {
                // The unknown-field bytes are captured even if flushing the stream throws.
                this.unknownFields = unknownFieldsOutput.g();
            }
        }
    }
}

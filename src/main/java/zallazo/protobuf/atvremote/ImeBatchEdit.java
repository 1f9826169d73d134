package zallazo.protobuf.atvremote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImeBatchEdit extends GeneratedMessageLite<ImeBatchEdit, ImeBatchEdit.ImeBatchEditBuilder> implements MessageLiteOrBuilder {
    private static final ImeBatchEdit DEFAULT_INSTANCE;
    public static final int EDIT_FIELD_NUMBER = 3;
    public static final int FIELD_COUNTER_FIELD_NUMBER = 2;
    public static final int IME_COUNTER_FIELD_NUMBER = 1;
    private static volatile Parser<ImeBatchEdit> PARSER;
    private EditInfo edit_;
    private int fieldCounter_;
    private int imeCounter_;

    public static final class EditInfo extends GeneratedMessageLite<EditInfo, EditInfo.EditInfoBuilder> implements MessageLiteOrBuilder {
        private static final EditInfo DEFAULT_INSTANCE;
        public static final int INSERT_FIELD_NUMBER = 2;
        private static volatile Parser<EditInfo> PARSER;
        private Insert insert_;

        public static final class EditInfoBuilder extends Builder<EditInfo, EditInfoBuilder> implements MessageLiteOrBuilder {
            EditInfoBuilder(EditInfoBuilder editInfoBuilder) {
                this();
            }

            private EditInfoBuilder() {
                super(EditInfo.DEFAULT_INSTANCE);
            }
        }

        private EditInfo() {
        }

        public boolean hasInsert() {
            return this.insert_ != null;
        }

        public Insert getInsert() {
            return this.insert_ == null ? Insert.getDefaultInstance() : this.insert_;
        }

        public void setInsert(Insert value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.insert_ = value;
        }

        public void setInsert(Insert.InsertBuilder builderForValue) {
            this.insert_ = (Insert) builderForValue.build();
        }

        public void mergeInsert(Insert value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.insert_ == null || this.insert_ == Insert.getDefaultInstance()) {
                this.insert_ = value;
                return;
            }
            this.insert_ = (Insert) Insert.newBuilder(this.insert_).mergeFrom(value).buildPartial();
        }

        public void clearInsert() {
            this.insert_ = null;
        }

        public static EditInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (EditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EditInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EditInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (EditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EditInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EditInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (EditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EditInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EditInfo parseFrom(InputStream input) throws IOException {
            return (EditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EditInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EditInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (EditInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EditInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EditInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EditInfo parseFrom(CodedInputStream input) throws IOException {
            return (EditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EditInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EditInfoBuilder newBuilder() {
            return (EditInfoBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static EditInfoBuilder newBuilder(EditInfo prototype) {
            return (EditInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // the operation is translated to a case number through AtvRemoteCodes
            switch (AtvRemoteCodes.values[method.ordinal()]) {
                case 1: // new mutable instance
                    return new EditInfo();
                case 2: // new builder
                    return new EditInfoBuilder();
                case 3: // message info
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\t", new Object[]{"insert_"});
                case 4: // default instance
                    return DEFAULT_INSTANCE;
                case 5: // parser
                    Parser<EditInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (EditInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6: // memoized is-initialized
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            EditInfo defaultInstance = new EditInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(EditInfo.class, defaultInstance);
        }

        public static EditInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EditInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class Insert extends GeneratedMessageLite<Insert, Insert.InsertBuilder> implements MessageLiteOrBuilder {
        private static final Insert DEFAULT_INSTANCE;
        public static final int END_FIELD_NUMBER = 2;
        private static volatile Parser<Insert> PARSER;
        public static final int START_FIELD_NUMBER = 1;
        public static final int TEXT_FIELD_NUMBER = 3;
        private int end_;
        private int start_;
        private String text_ = "";

        public static final class InsertBuilder extends Builder<Insert, InsertBuilder> implements MessageLiteOrBuilder {
            InsertBuilder(InsertBuilder insertBuilder) {
                this();
            }

            private InsertBuilder() {
                super(Insert.DEFAULT_INSTANCE);
            }
        }

        private Insert() {
        }

        public int getStart() {
            return this.start_;
        }

        public void setStart(int value) {
            this.start_ = value;
        }

        public void clearStart() {
            this.start_ = 0;
        }

        public int getEnd() {
            return this.end_;
        }

        public void setEnd(int value) {
            this.end_ = value;
        }

        public void clearEnd() {
            this.end_ = 0;
        }

        public String getText() {
            return this.text_;
        }

        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(this.text_);
        }

        public void setText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.text_ = value;
        }

        public void clearText() {
            this.text_ = getDefaultInstance().getText();
        }

        public void setTextBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.text_ = value.toStringUtf8();
        }

        public static Insert parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Insert) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Insert parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Insert) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Insert parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Insert) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Insert parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Insert) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Insert parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Insert) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Insert parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Insert) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Insert parseFrom(InputStream input) throws IOException {
            return (Insert) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Insert parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Insert) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Insert parseDelimitedFrom(InputStream input) throws IOException {
            return (Insert) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Insert parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Insert) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Insert parseFrom(CodedInputStream input) throws IOException {
            return (Insert) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Insert parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Insert) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InsertBuilder newBuilder() {
            return (InsertBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static InsertBuilder newBuilder(Insert prototype) {
            return (InsertBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // the operation is translated to a case number through AtvRemoteCodes
            switch (AtvRemoteCodes.values[method.ordinal()]) {
                case 1: // new mutable instance
                    return new Insert();
                case 2: // new builder
                    return new InsertBuilder();
                case 3: // message info
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208", new Object[]{"start_", "end_", "text_"});
                case 4: // default instance
                    return DEFAULT_INSTANCE;
                case 5: // parser
                    Parser<Insert> parser = PARSER;
                    if (parser == null) {
                        synchronized (Insert.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6: // memoized is-initialized
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Insert defaultInstance = new Insert();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Insert.class, defaultInstance);
        }

        public static Insert getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Insert> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class ImeBatchEditBuilder extends Builder<ImeBatchEdit, ImeBatchEditBuilder> implements MessageLiteOrBuilder {
        ImeBatchEditBuilder(ImeBatchEditBuilder imeBatchEditBuilder) {
            this();
        }

        private ImeBatchEditBuilder() {
            super(ImeBatchEdit.DEFAULT_INSTANCE);
        }
    }

    private ImeBatchEdit() {
    }

    public int getImeCounter() {
        return this.imeCounter_;
    }

    public void setImeCounter(int value) {
        this.imeCounter_ = value;
    }

    public void clearImeCounter() {
        this.imeCounter_ = 0;
    }

    public int getFieldCounter() {
        return this.fieldCounter_;
    }

    public void setFieldCounter(int value) {
        this.fieldCounter_ = value;
    }

    public void clearFieldCounter() {
        this.fieldCounter_ = 0;
    }

    public boolean hasEdit() {
        return this.edit_ != null;
    }

    public EditInfo getEdit() {
        return this.edit_ == null ? EditInfo.getDefaultInstance() : this.edit_;
    }

    public void setEdit(EditInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.edit_ = value;
    }

    public void setEdit(EditInfo.EditInfoBuilder builderForValue) {
        this.edit_ = (EditInfo) builderForValue.build();
    }

    public void mergeEdit(EditInfo value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.edit_ == null || this.edit_ == EditInfo.getDefaultInstance()) {
            this.edit_ = value;
        } else {
            this.edit_ = (EditInfo) EditInfo.newBuilder(this.edit_).mergeFrom(value).buildPartial();
        }
    }

    public void clearEdit() {
        this.edit_ = null;
    }

    public static ImeBatchEdit parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImeBatchEdit parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImeBatchEdit parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImeBatchEdit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImeBatchEdit parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImeBatchEdit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImeBatchEdit parseFrom(InputStream input) throws IOException {
        return (ImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImeBatchEdit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImeBatchEdit parseDelimitedFrom(InputStream input) throws IOException {
        return (ImeBatchEdit) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImeBatchEdit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImeBatchEdit) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImeBatchEdit parseFrom(CodedInputStream input) throws IOException {
        return (ImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImeBatchEdit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImeBatchEditBuilder newBuilder() {
        return (ImeBatchEditBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ImeBatchEditBuilder newBuilder(ImeBatchEdit prototype) {
        return (ImeBatchEditBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // the operation is translated to a case number through AtvRemoteCodes
        switch (AtvRemoteCodes.values[method.ordinal()]) {
            case 1: // new mutable instance
                return new ImeBatchEdit();
            case 2: // new builder
                return new ImeBatchEditBuilder();
            case 3: // message info
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\t", new Object[]{"imeCounter_", "fieldCounter_", "edit_"});
            case 4: // default instance
                return DEFAULT_INSTANCE;
            case 5: // parser
                Parser<ImeBatchEdit> parser = PARSER;
                if (parser == null) {
                    synchronized (ImeBatchEdit.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6: // memoized is-initialized
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ImeBatchEdit defaultInstance = new ImeBatchEdit();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ImeBatchEdit.class, defaultInstance);
    }

    public static ImeBatchEdit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ImeBatchEdit> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

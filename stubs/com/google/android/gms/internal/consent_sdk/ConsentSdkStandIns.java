// Stand-ins for the UMP (User Messaging Platform) consent SDK's protobuf-lite runtime and provider internals that R8
// merged into the consent_sdk zz* message classes (zzqm = GeneratedMessageLite with zzz = registerDefaultInstance,
// zzw = newMessageInfo, zzs = emptyProtobufList; zzrr = MessageLiteOrBuilder; zzqq = ProtobufList; zzqp/A_2 = enum
// verifiers; M = UnknownFieldSetLite; d0_2 = RawMessageInfo; zzth/zztk = providers; B_2 = the consent store built by
// zzq); nothing in the app calls them. Package-private: only the consent_sdk copies name them.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

abstract class zzqm {
    public abstract Object zzb(int operation, Object argument, Object extra);

    static void zzz(Class<?> type, zzqm defaultInstance) {
    }

    static Object zzw(zzqm defaultInstance, String info, Object[] fields) {
        return new d0_2(defaultInstance, info, fields);
    }

    static zzqq zzs() {
        return new zzqq();
    }
}

interface zzrr {
}

final class zzqq {
}

final class zzqp {
}

final class A_2 {
    static final zzqp c = new zzqp();
    static final zzqp f = new zzqp();
    static final zzqp g = new zzqp();
    static final zzqp h = new zzqp();
    static final zzqp i = new zzqp();
    static final zzqp j = new zzqp();
    static final zzqp k = new zzqp();
    static final zzqp l = new zzqp();
    static final zzqp m = new zzqp();
    static final zzqp n = new zzqp();
    static final zzqp o = new zzqp();
    static final zzqp p = new zzqp();
    static final zzqp q = new zzqp();
    static final zzqp r = new zzqp();
    static final zzqp s = new zzqp();
    static final zzqp t = new zzqp();
    static final zzqp u = new zzqp();
}

final class M {
    static final M d = new M();
}

final class d0_2 {
    d0_2(zzqm defaultInstance, String info, Object[] objects) {
    }
}

final class zzte {
}

// Builders (ctor(default instance)).
class zzqmBuilder {
    zzqmBuilder(zzqm defaultInstance) {
    }
}

final class zzmf extends zzqmBuilder {
    zzmf(zzqm m) {
        super(m);
    }
}

final class zzmy extends zzqmBuilder {
    zzmy(zzqm m) {
        super(m);
    }
}

final class zznf extends zzqmBuilder {
    zznf(zzqm m) {
        super(m);
    }
}

final class zzni extends zzqmBuilder {
    zzni(zzqm m) {
        super(m);
    }
}

final class zznm extends zzqmBuilder {
    zznm(zzqm m) {
        super(m);
    }
}

final class zznq extends zzqmBuilder {
    zznq(zzqm m) {
        super(m);
    }
}

final class zznz extends zzqmBuilder {
    zznz(zzqm m) {
        super(m);
    }
}

final class zzol extends zzqmBuilder {
    zzol(zzqm m) {
        super(m);
    }
}

final class zzpy extends zzqmBuilder {
    zzpy(zzqm m) {
        super(m);
    }
}

// Message types named only as class literals in zzmx's field list.
final class zzmi {
}

final class zzml {
}

final class zzmv {
}

final class zzmo {
}

final class zzms {
}

interface zzth {
    Object zzb();
}

interface zztk {
    Object zzb();
}

final class zzaq {
}

final class B_2 {
    B_2(Application application, zzaq store) {
    }
}

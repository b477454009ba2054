// Stand-in for Room's runBlocking body (acquire the transaction thread, run the block, resume the continuation) that
// R8 merged into app.dispatch.TaskRunnable (kind 0); nothing in the app calls it. Does nothing.
package app.dispatch;

import async.ResumableCallImpl;
import kotlin.jvm.functions.Function2;

public final class BlockingTask implements Function2<Object, Object, Object> {
    public BlockingTask(BlockingTaskInput input, ResumableCallImpl continuation, FileListSource block, Object extra) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

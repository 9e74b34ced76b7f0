/*
 * Checks the behaviour of small bundled library pieces against real library objects. Coroutine
 * continuations are tested for how they resume a caller and react to child jobs and parent
 * cancellation. Other tests cover Guava suppliers, collectors, type collection and checksum
 * hashing, a constant OkHttp event-listener factory, and the routing of the image loader's tasks
 * between executors. Further tests build a SQL SELECT and run it on an in-memory SQLite table, and
 * round-trip a binder through a Parcel. The Caller continuation is the shared probe: it keeps
 * whatever it is resumed with, and failures are unwrapped with ResultKt.throwOnFailure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.internal.BinderWrapper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableTable;
import com.google.common.hash.Hashing;
import com.google.common.reflect.TypeToken;
import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collector;
import java.util.stream.Stream;
import java.util.zip.CRC32;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.ex.DbException;

/** The bundled coroutine, Guava, OkHttp, image loader, database and binder pieces. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The caller's continuation: keeps what it is resumed with. */
    private static final class Caller implements Continuation<Object> {
        /**
         * Null until resumed. Afterwards it holds the raw value passed to resumeWith, which for a
         * failure is Kotlin's Result failure wrapper.
         */
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    @Test
    public void resumableContinuation_resumesCallerDirectlyOrAfterChildren() {
        Caller direct = new Caller();
        // With no child jobs, resuming passes the value straight through to the caller.
        new ResumableContinuation<String>(EmptyCoroutineContext.INSTANCE, direct).resumeWith("now");
        assertEquals("now", direct.result);

        Caller caller = new Caller();
        ResumableContinuation<String> scope = new ResumableContinuation<>(EmptyCoroutineContext.INSTANCE, caller);
        // Job(scope) makes a child job with the scope as its parent. The scope's own resumption
        // must then wait: the caller stays unresumed until the child completes.
        CompletableJob child = JobKt.Job(scope);
        scope.resumeWith("done");
        assertNull(caller.result);
        child.complete();
        assertEquals("done", caller.result);
    }

    @Test
    public void childAwareContinuation_childCancelledHandledOrCancelling() {
        Caller caller = new Caller();
        ChildAwareContinuation<String> flow = new ChildAwareContinuation<>(EmptyCoroutineContext.INSTANCE, caller);
        // A child failing with ChildCancelledException is treated as handled, so the scope stays
        // active. A child failing with any other exception cancels it.
        JobKt.Job(flow).completeExceptionally(new ChildCancelledException());
        assertFalse(flow.isCancelled());
        JobKt.Job(flow).completeExceptionally(new IllegalStateException("boom"));
        assertTrue(flow.isCancelled());
        // Resuming a cancelled scope delivers a failure to the caller, which is rethrown here as
        // the child's IllegalStateException.
        flow.resumeWith("late");
        assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(caller.result));
    }

    @Test
    public void childContinuation_parentCancellationCancelsChild() {
        CompletableJob parent = JobKt.Job(null);
        Caller caller = new Caller();
        CancellableContinuation<Object> child = new CancellableContinuation<>(caller, 1);
        // Links the child to the parent job, so cancelling the parent resumes the caller with the
        // same CancellationException and message.
        child.installParentHandle(parent);
        assertNull(caller.result);
        parent.cancel(new CancellationException("stop"));
        CancellationException cause = assertThrows(CancellationException.class, () -> ResultKt.throwOnFailure(caller.result));
        assertEquals("stop", cause.getMessage());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void guavaPieces() {
        assertTrue(TableBuilderSupplier.INSTANCE.get() instanceof ImmutableTable.Builder);
        // Each get() returns a fresh builder, never a shared one.
        assertNotSame(TableBuilderSupplier.INSTANCE.get(), TableBuilderSupplier.INSTANCE.get());

        Collector<String, ImmutableListMultimap.Builder<Integer, String>, ImmutableListMultimap<Integer, String>> byLength =
                Collector.of(ImmutableListMultimap::builder, new KeyValueCollector(s -> ((String) s).length(), s -> s),
                        (a, b) -> a.putAll(b.build()), ImmutableListMultimap.Builder::build);
        assertEquals("{1=[a, c], 2=[bb]}", Stream.of("a", "bb", "c").collect(byLength).toString());

        TypeToken.TypeCollector<Class<?>> classes = TypeToken.TypeCollector.FOR_RAW_TYPE.classesOnly();
        // classesOnly drops interfaces and merges duplicates, and it orders subclasses before
        // their superclasses, ending at Object. An input with only an interface therefore yields
        // an empty list.
        assertEquals(Arrays.asList(ArrayList.class, AbstractList.class, AbstractCollection.class, Object.class), classes.collectTypes(ImmutableList.of(AbstractList.class, ArrayList.class)));
        assertTrue(classes.collectTypes(ImmutableList.of(List.class)).isEmpty());

        byte[] bytes = {1, 2, 3, 4};
        ByteBuffer direct = ByteBuffer.allocateDirect(2).put((byte) 9).put((byte) 8);
        // flip makes the two written bytes, 9 and 8, the direct buffer's remaining content.
        direct.flip();
        ChecksumSink sink = new ChecksumSink(new CRC32());
        // Each putBuffer consumes the buffer's remaining bytes. putBytes(bytes, 1, 2) adds just 2
        // and 3, so the expected Guava CRC32 hash is built from the same sequence.
        sink.putInt(0x01020304).putLong(5L).putChar('x').putBytes(bytes, 1, 2).putBuffer(ByteBuffer.wrap(bytes)).putBuffer(direct);
        long expected = Hashing.crc32().newHasher().putInt(0x01020304).putLong(5L).putChar('x').putBytes(bytes, 1, 2)
                .putBytes(bytes).putBytes(new byte[] {9, 8}).hash().padToLong();
        assertEquals(expected, sink.getValue());
        // Offset 3 plus length 2 passes the end of the 4-byte array, so the range is rejected.
        assertThrows(IndexOutOfBoundsException.class, () -> sink.putBytes(bytes, 3, 2));
    }

    @Test
    public void constantEventListenerFactory_sameListenerForEveryCall() {
        AtomicInteger starts = new AtomicInteger();
        EventListener listener = new EventListener() {
            @Override
            public void callStart(Call call) {
                starts.incrementAndGet();
            }
        };
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(new ConstantEventListenerFactory(listener)).build();
        for (int i = 0; i < 2; i++) {
            Call call = client.newCall(new Request.Builder().url("http://localhost/").build());
            // Cancelling first makes execute throw IOException without touching the network.
            // callStart still fires for each call, giving a count of 2 from the one listener.
            call.cancel();
            assertThrows(IOException.class, call::execute);
        }
        assertEquals(2, starts.get());
    }

    @Test
    public void imageLoaderEngine_cachedImagesGoToTheirOwnExecutor() throws Exception {
        // The cache maps a URL to a file under the temporary folder; creating that file makes the
        // URL count as cached.
        ImageLoaderEngine.DiskCache cache = new ImageLoaderEngine.DiskCache(folder.getRoot());
        assertTrue(cache.get("http://img/cached.png").createNewFile());
        ImageLoaderEngine engine = new ImageLoaderEngine(new ImageLoaderEngine.Configuration(cache));
        engine.submit(new LoadAndDisplayImageTask("http://img/cached.png"));
        engine.submit(new LoadAndDisplayImageTask("http://img/cached.png"));
        engine.submit(new LoadAndDisplayImageTask("http://img/new.png"));
        // The distributor is drained first and then the two executors it feeds, so their completed
        // counts include every routed task.
        for (ExecutorService executor : new ExecutorService[] {engine.taskDistributor, engine.taskExecutorForCachedImages, engine.taskExecutor}) {
            executor.shutdown();
            assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        }
        // The two cached-URL tasks ran on the cached-image executor, and the single new URL ran on
        // the main task executor.
        assertEquals(2, ((ThreadPoolExecutor) engine.taskExecutorForCachedImages).getCompletedTaskCount());
        assertEquals(1, ((ThreadPoolExecutor) engine.taskExecutor).getCompletedTaskCount());
    }

    @Test
    public void sqlSelectBuilder_selectsFromRealTable_missingTableNull() throws DbException {
        // A null path opens an in-memory database that lives only for this test.
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
        sqlite.execSQL("CREATE TABLE person (name TEXT, age INTEGER)");
        for (Object[] row : new Object[][] {{"Ann", 31}, {"Bob", 25}, {"Cy", 19}, {"Di", 40}}) {
            sqlite.execSQL("INSERT INTO person VALUES (?, ?)", row);
        }
        DatabaseManagerImpl db = new DatabaseManagerImpl(sqlite);
        QuerySelector<Object> selector = new QuerySelector<>(new TableInfo<>(db, "person"));
        selector.where = new WhereClause().and("age > 20");
        selector.orderByList.add(new QuerySelector.SortOrder("age", true));
        selector.limit = 2;
        // age > 20 keeps Ann 31, Bob 25 and Di 40, and descending age orders them Di, Ann, Bob.
        // Offset 1 with limit 2 leaves Ann and then Bob.
        selector.offset = 1;
        SqlSelectBuilder select = new SqlSelectBuilder(selector, new String[] {"name", "age"});
        assertEquals("SELECT name,age FROM \"person\" WHERE age > 20 ORDER BY \"age\" DESC LIMIT 2 OFFSET 1", select.toString());
        List<ResultRow> rows = select.findAll();
        assertEquals(2, rows.size());
        assertEquals("Ann", rows.get(0).getString("name"));
        // Column values are read back as strings, so Bob's age 25 comes back as "25".
        assertEquals("25", rows.get(1).getString("age"));

        // Null columns give SELECT *. Querying a table that does not exist yields null rather than
        // an exception.
        SqlSelectBuilder missing = new SqlSelectBuilder(new QuerySelector<>(new TableInfo<>(db, "missing")), null);
        assertEquals("SELECT * FROM \"missing\"", missing.toString());
        assertNull(missing.findAll());
    }

    @Test
    public void binderWrapperCreator_recreatesFromParcel() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinds the parcel so that createFromParcel reads the binder from the start; within one
        // process the same Binder object comes back.
        parcel.setDataPosition(0);
        assertSame(binder, BinderWrapper.CREATOR.createFromParcel(parcel).getBinder());
        parcel.recycle();
    }
}

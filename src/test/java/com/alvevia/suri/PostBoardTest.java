/*
 * Runs the same four tests against each of the eight post boards, under Robolectric, with the
 * local database emptied before each test. Helpers fill in and press the post form, fetch the
 * RecyclerView's adapter, read the rows it lays out, and read a node's children directly. That
 * lets the tests compare what the screen shows with what was stored.
 */
package com.alvevia.suri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Each post board, as a rider uses it: posting notes and reading them back. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PostBoardTest {

    /**
     * Each run is named after the board's simple class name, and the class itself reaches the
     * constructor as the second parameter.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> boards() {
        List<Object[]> boards = new ArrayList<>();
        for (Class<?> board : Arrays.asList(AjmeriGaterToRambaghSend1_5pm.class, BassiToKanotaSend1_5pm.class,
                JhotwaraToAjmeriGateSend1_5pm.class, JhotwaraToTransportNagarSend5_9am.class,
                KanotaToTransportNagarSendData1_5pm.class, KhatipuraToRambaghSend9_1am.class,
                SodalaToAjmeriGateSendData5_9pm.class, VaishaliNagarToRambaghSend1_5pm.class)) {
            boards.add(new Object[] {board.getSimpleName(), board});
        }
        return boards;
    }

    private final Class<? extends AppCompatActivity> board;

    public PostBoardTest(String name, Class<? extends AppCompatActivity> board) {
        this.board = board;
    }

    @Before
    public void emptyTheDatabase() {
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    @Test
    public void twoPostsAreListedInTheOrderPostedAndStoredUnderTheBoardsNodeAlone() {
        AppCompatActivity screen = Robolectric.setupActivity(board);
        // Opening a board shows a "welcome" toast.
        assertEquals("welcome", ShadowToast.getTextOfLatestToast());
        // Kept so the test can show below that posting replaces the adapter and that the old
        // adapter has stopped listening.
        FirebaseRecyclerAdapter<?, ?> first = adapter(screen);

        post(screen, "Bus late", "The 9:10 left at 9:30");
        post(screen, "Crowded", "Take the next one");

        List<String> shown = shown(screen);
        assertEquals(List.of("Bus late / The 9:10 left at 9:30", "Crowded / Take the next one"), shown);
        assertFalse("the replaced adapter still follows the node", first.getSnapshots().isListening(first));
        List<String> stored = new ArrayList<>();
        // The board's node, named after its simple class name, must hold the posts in the same
        // order the list shows them.
        for (DataSnapshot child : children(FirebaseDatabase.getInstance().getReference(board.getSimpleName()))) {
            Post post = child.getValue(Post.class);
            stored.add(post.getTitle() + " / " + post.getContent());
        }
        assertEquals(shown, stored);
        // Afterwards the root has only one child node, the board's own.
        assertEquals(1, children(FirebaseDatabase.getInstance().getReference()).size());
    }

    @Test
    public void aBoardLeftAndShownAgainListsItsPostsAndOnceClosedNoLongerFollowsItsNode() {
        ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(board).setup();
        post(controller.get(), "Bus late", "The 9:10 left at 9:30");

        // A full leave-and-return cycle: after resume, the board must list the earlier post again.
        controller.pause().stop().restart().resume();
        assertEquals(List.of("Bus late / The 9:10 left at 9:30"), shown(controller.get()));

        FirebaseRecyclerAdapter<?, ?> last = adapter(controller.get());
        controller.pause().stop().destroy();
        // Written straight to the node after destroy, so nothing on the closed screen should react
        // to it.
        FirebaseDatabase.getInstance().getReference(board.getSimpleName()).push().setValue(new Post("Crowded", ""));
        assertSame(last, adapter(controller.get()));
        assertFalse(last.getSnapshots().isListening(last));
    }

    @Test
    public void emptyFieldsArePostedAsEmptyStrings() {
        AppCompatActivity screen = Robolectric.setupActivity(board);

        post(screen, "", "");

        // Reading index 0 relies on this post being the node's only child, which emptying the
        // database before each test ensures.
        Post post = children(FirebaseDatabase.getInstance().getReference(board.getSimpleName())).get(0).getValue(Post.class);
        assertEquals("", post.getTitle());
        assertEquals("", post.getContent());
    }

    @Test
    public void withNoActiveNetworkTheAlertShowsAndItsButtonClosesTheBoard() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network set before the board starts, the board must open the alert by
        // itself.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        AppCompatActivity screen = Robolectric.setupActivity(board);
        // The latest dialog is taken to be the one the board showed; the cast fails if it is not
        // an AppCompat AlertDialog.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Internet connection Alert",
                alert.<TextView>findViewById(androidx.appcompat.R.id.alertTitle).getText().toString());

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the board can finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    private static void post(AppCompatActivity screen, String title, String content) {
        screen.<EditText>findViewById(R.id.edt_title).setText(title);
        screen.<EditText>findViewById(R.id.edt_content).setText(content);
        screen.findViewById(R.id.btn_post).performClick();
        // Lets posted main-thread work run, so the write and the list update are done before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FirebaseRecyclerAdapter<?, ?> adapter(AppCompatActivity screen) {
        // The board's list must be R.id.recycler_view with a FirebaseRecyclerAdapter behind it;
        // otherwise the cast fails.
        return (FirebaseRecyclerAdapter<?, ?>) screen.<RecyclerView>findViewById(R.id.recycler_view).getAdapter();
    }

    /** Title and content of each post that the board's list shows. */
    private static List<String> shown(AppCompatActivity screen) {
        List<String> shown = new ArrayList<>();
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so
        // every row is laid out first.
        RecyclerView list = RouteScreenTest.layOutEveryRow(screen.findViewById(R.id.recycler_view));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The cast requires the board to bind its rows with MyRecyclerViewHolder.
            MyRecyclerViewHolder row = (MyRecyclerViewHolder) list.findViewHolderForAdapterPosition(i);
            shown.add(row.txt_title.getText() + " / " + row.txt_comment.getText());
        }
        return shown;
    }

    /** The children of a node, read once through a listener as any reader of the database would. */
    private static List<DataSnapshot> children(Query node) {
        List<DataSnapshot> children = new ArrayList<>();
        ChildEventListener reader = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                children.add(snapshot);
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }
        };
        // The listener is removed right after it is added, so only children delivered during
        // addChildEventListener end up in the list.
        node.addChildEventListener(reader);
        node.removeEventListener(reader);
        return children;
    }
}

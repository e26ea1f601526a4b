/*
 * Sends JPush alias and tag operations and re-sends those that fail with a retryable code.
 * onTagAliasAction wraps a request in an Operation. run gives it the next sequence number, records
 * it in mOperations under that number and passes the number to the matching JPushInterface call.
 * Each result callback hands the JPushMessage to onResult, which finds the operation by its
 * sequence, drops it from the map and may post run again on the main thread, where it gets a fresh
 * sequence.
 */
package com.minelio.szy.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.base.MainApplication;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * 极光别名与标签的设置，结果由 MyJPushMessageReceiver 回调到这里；超时或服务忙时 60 秒后重试
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperator";

    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    /**
     * Counts re-sends after the first attempt: retry goes 0→1→2→3, so one operation reaches JPush
     * at most four times.
     */
    private static final int MAX_RETRY = 3;
    private static TagAliasOperatorHelper mInstance;

    /**
     * Operations waiting for a result, keyed by the sequence sent with them; an entry leaves the
     * map as soon as any result for it arrives.
     */
    private final SparseArray<Operation> mOperations = new SparseArray<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * run pre-increments this, so the first sequence is 1 and every attempt, retries included, is
     * sent under a new number.
     */
    private int mSequence;

    private static class Operation {
        int action;
        String alias;
        Set<String> tags;
        boolean isAliasAction;
        int retry;
    }

    private TagAliasOperatorHelper() {
    }

    /**
     * Synchronized, so two first calls cannot create two helpers with separate maps and counters.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    /**
     * @param action        ACTION_ADD (tags only), ACTION_SET or ACTION_DELETE
     * @param isAliasAction true works on alias, false on tags
     */
    public void onTagAliasAction(int action, String alias, Set<String> tags, boolean isAliasAction) {
        Operation op = new Operation();
        op.action = action;
        op.alias = alias;
        op.tags = tags;
        op.isAliasAction = isAliasAction;
        run(op);
    }

    private synchronized void run(Operation op) {
        Context context = MainApplication.getInstance();
        int sequence = ++mSequence;
        mOperations.put(sequence, op);
        if (op.isAliasAction) {
            if (op.action == ACTION_SET) {
                JPushInterface.setAlias(context, sequence, op.alias);
            } else if (op.action == ACTION_DELETE) {
                JPushInterface.deleteAlias(context, sequence);
            }
        } else if (op.action == ACTION_ADD) {
            JPushInterface.addTags(context, sequence, op.tags);
        } else if (op.action == ACTION_SET) {
            JPushInterface.setTags(context, sequence, op.tags);
        } else if (op.action == ACTION_DELETE) {
            JPushInterface.deleteTags(context, sequence, op.tags);
        }
    }

    /**
     * The tag, check-tag and alias callbacks all end in onResult; the Context argument is not
     * used.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        onResult(jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        onResult(jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        onResult(jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.log("mobile number result: " + jPushMessage.getErrorCode(), Log.DEBUG, TAG);
    }

    /**
     * 6002 is a timeout and 6014 a busy server: the operation is sent again after 60 s, at most
     * MAX_RETRY times. Any other code ends it.
     */
    private synchronized void onResult(JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        Operation op = mOperations.get(sequence);
        // The entry is removed even when a retry follows, because run registers the same Operation
        // again under a new sequence.
        mOperations.remove(sequence);
        int errorCode = jPushMessage.getErrorCode();
        Logger.log("sequence " + sequence + " result " + errorCode, Log.DEBUG, TAG);
        // op is null for a sequence this helper did not send or has already handled; such results
        // are only logged.
        if (op != null && (errorCode == 6002 || errorCode == 6014) && op.retry < MAX_RETRY) {
            op.retry++;
            mHandler.postDelayed(() -> run(op), 60 * 1000);
        }
    }
}

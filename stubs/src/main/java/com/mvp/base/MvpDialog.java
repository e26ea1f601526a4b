// Stand-in for MvpDialog of the maker's private MVP library (com.mvp), written from the app's callers.
package com.mvp.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A dialog fragment whose content is the ViewBinding named as its type argument, inflated by
 * reflection through the binding's inflate(LayoutInflater, ViewGroup, boolean). The theme is
 * getStyle(). initView receives the fragment's arguments once the view exists. Gravity and
 * touch-outside cancelling may be set before or after showing; a top/bottom gravity stretches the
 * window to the full width, a left/right one to the full height.
 */
public abstract class MvpDialog<VB extends ViewBinding> extends DialogFragment implements View.OnClickListener {
    protected Context mContext;
    protected VB viewBinding;
    private int mGravity = Gravity.CENTER;
    private boolean mCanceledOnTouchOutside = true;

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract int getStyle();

    public void setGravity(int gravity) {
        mGravity = gravity;
        applyWindow();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        applyWindow();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getStyle());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = inflateBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindow();
    }

    private void applyWindow() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(mGravity);
        WindowManager.LayoutParams params = window.getAttributes();
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (vertical == Gravity.TOP || vertical == Gravity.BOTTOM) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT) {
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        window.setAttributes(params);
    }

    /** Finds the nearest ViewBinding class given as a type argument along the superclass chain. */
    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        for (Class<?> c = getClass(); c != null && c != MvpDialog.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, container, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot inflate " + arg, e);
                    }
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " names no ViewBinding type");
    }
}

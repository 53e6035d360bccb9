package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.installations.InstallationTokenResult;

/**
 * One class covers several callback shapes. kind decides how target and result are cast, and a
 * mismatch throws ClassCastException.
 */
public final class CallbackAdapter implements com.google.android.gms.tasks.OnSuccessListener {
   public final int kind;
   public final Object target;

   public CallbackAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public final void onSuccess(Object result) {
      switch(this.kind) {
      // Kinds 0 and 1 treat target as a Function1 and pass the result straight through.
      case 0: {
         Function1 callback = (Function1)this.target;
         Intrinsics.checkNotNullParameter(callback, "$tmp0");
         callback.invoke(result);
         return;
      }
      case 1: {
         Function1 callback = (Function1)this.target;
         Intrinsics.checkNotNullParameter(callback, "$tmp0");
         callback.invoke(result);
         return;
      }
      // Every kind other than 0 or 1 takes this path.
      default: {
         FirebaseInstanceIdInternal.NewTokenListener listener = (FirebaseInstanceIdInternal.NewTokenListener)this.target;
         String value = ((InstallationTokenResult)result).getToken();
         listener.onNewToken(value);
         return;
      }
      }
   }
}

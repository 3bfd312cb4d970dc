/*
 * Static helpers with no shared state apart from the ORDINALS table. They cover 1-based index
 * checks, hash folding, building pairs and strings, shortcuts for composer node updates, and
 * closeResource, which picks a shutdown method from the resource's runtime type. Each helper
 * stands alone. SupportContent calls setKeyHash with the same composer as both composer arguments.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public abstract class SharedHelpers implements SharedContract {
   public static final int[] ORDINALS = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9};

   public static ParsedValue createParser(String input) {
      InputChecks.verify(input);
      return new ParsedValue();
   }

   public static int toIndex(int value) {
      // Zero is rejected by throw null, which raises a NullPointerException. Otherwise the value
      // moves from 1-based to 0-based, so 3 becomes 2.
      if(value == 0) {
         throw null;
      }

      return value - 1;
   }

   public static boolean sameKind(int value, int other) {
      // Zero fails the same way as in toIndex; any other value is compared directly, so
      // sameKind(4, 4) is true.
      if(value == 0) {
         throw null;
      }

      return value == other;
   }

   public static int hashWithFloat(float value, int hash, int multiplier) {
      // Folds a float into a running hash. For example, hash 7 with multiplier 31 gives
      // (Float.hashCode(value) + 7) * 31, and overflow wraps silently as int arithmetic.
      return (Float.hashCode(value) + hash) * multiplier;
   }

   public static int hashWithInt(int value, int hash, int multiplier) {
      // Integer.hashCode returns the value itself, so value 5, hash 7 and multiplier 31 give (5 +
      // 7) * 31 = 372.
      return (Integer.hashCode(value) + hash) * multiplier;
   }

   public static ParsedValue createCheckedParser(String input) {
      FormatChecks.verify(input);
      return new ParsedValue();
   }

   public static Pair indexedAnchor(int index, Anchor anchor) {
      IndexValue value = new IndexValue(index);
      // The object comes first in the pair and its wrapped index second; the two helpers after
      // this one follow the same order.
      return new Pair(anchor, value);
   }

   public static Pair indexedHandle(int index, Handle handle) {
      HandleIndex value = new HandleIndex(index);
      return new Pair(handle, value);
   }

   public static Pair indexedSpan(int index, Span span) {
      IndexValue value = new IndexValue(index);
      return new Pair(span, value);
   }

   public static Pair intervalPair(Interval start, Interval end, Integer value) {
      IntervalPair pair = new IntervalPair(start, end);
      return new Pair(pair, value);
   }

   public static ClassCastException castFailure(Object value) {
      // getClass is called only to make a null argument fail with a NullPointerException; the
      // returned exception has no message and is not thrown here.
      value.getClass();
      return new ClassCastException();
   }

   public static String concatInts(int first, int second, String prefix, String separator) {
      // For example, (3, 4, "(", ",") yields "(3,4"; the prefix comes first even though it is the
      // third parameter.
      return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
   }

   public static String concat(String first, String second, String third) {
      return new StringBuilder(first).append(second).append(third).toString();
   }

   public static String appendAndBuild(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   public static StringBuilder builderWithInt(int value, String prefix, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   public static StringBuilder builderWithFloats(String prefix, float first, String separator, float second, String suffix) {
      return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
   }

   public static StringBuilder builderWithInts(String prefix, int first, String separator, int second, String suffix) {
      return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
   }

   public static StringBuilder builderWithStrings(String first, String second, String third, String fourth, String fifth) {
      return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
   }

   public static void checkAll(int first, int second, int third, int fourth, int fifth) {
      IntChecks.check(first);
      IntChecks.check(second);
      IntChecks.check(third);
      IntChecks.check(fourth);
      IntChecks.check(fifth);
   }

   public static void storeKeyHash(int hash, UiComposer composer, int value, NodeSetter setter) {
      // Records the value in the composer's remembered slot first, then applies the setter with
      // the separate int value.
      composer.updateRememberedValue(hash);
      composer.apply(setter, value);
   }

   public static void setKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer target) {
      // Sets the key hash through the setter on composer, then finishes on target; callers here
      // pass the same composer for both.
      NodeUpdater.set(setter, composer, hash);
      NodeUpdater.finishKeyHash(target);
   }

   public static void appendPacked(long value, StringBuilder builder, String suffix) {
      // The long is appended in its boxed PackedValue form, so the text comes from that object's
      // toString rather than from the raw number.
      builder.append((Object) PackedValue.box(value));
      builder.append(suffix);
   }

   public static void checkAndAdvance(Channel channel, long position) {
      // The channel's owner is validated before the position moves, so a failed validation leaves
      // the position unchanged.
      channel.owner().validate();
      channel.advanceTo(position);
   }

   /**
    * Closes a resource by its runtime type, checked in a fixed order. AutoCloseable is tried
    * first, then ExecutorService, TypedArray and MediaMetadataRetriever, with MediaDrm last. Any
    * other type raises IllegalArgumentException.
    */
   public static void closeResource(Resource resource) throws Exception {
      if(resource instanceof AutoCloseable) {
         resource.close();
         return;
      }

      if(resource instanceof ExecutorService) {
         ExecutorService service = (ExecutorService) resource;
         // The shared common pool is never shut down here.
         if(service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if(!terminated) {
               service.shutdown();
               int interrupted = 0;
               // Waits in one-day steps until the service terminates. The first interrupt
               // escalates to shutdownNow, and later interrupts only loop again.
               while(!terminated) {
                  try {
                     terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                  } catch(InterruptedException exception) {
                     if(interrupted == 0) {
                        service.shutdownNow();
                        interrupted = 1;
                     }
                  }
               }

               // The thread's interrupt status is restored after waiting, so callers still see
               // that an interrupt happened.
               if(interrupted != 0) {
                  Thread.currentThread().interrupt();
               }
            }
         }

         return;
      }

      if(resource instanceof TypedArray) {
         ((TypedArray) resource).recycle();
         return;
      }

      if(resource instanceof MediaMetadataRetriever) {
         ((MediaMetadataRetriever) resource).release();
         return;
      }

      if(!((Object) resource instanceof MediaDrm)) {
         throw new IllegalArgumentException();
      }

      ((MediaDrm) (Object) resource).release();
   }

   public static void ifPresent(Object value) {
      // A null value skips the hook; any other value triggers Hooks.onValue once.
      if(value == null) {
         return;
      }

      Hooks.onValue();
   }

   public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   public static boolean containsKey(Bundle bundle, String name, String key) {
      // These getClass calls make a null bundle or name fail with a NullPointerException before
      // the lookup; only key is checked in the bundle.
      bundle.getClass();
      name.getClass();
      return bundle.containsKey(key);
   }
}

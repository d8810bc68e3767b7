/*
 * Groups unrelated static helpers with a small instance whose int kind picks the supplier that m()
 * reads. The statics build Kotlin @NotNull failure messages and check a byte range for well-formed
 * UTF-8, with f calling e, and e calling d, to describe a sequence cut off at the end. They also
 * resolve a serializer for a Kotlin type through caches and then module lookup, scramble an int,
 * escape bytes into a printable string and map an ordinal to a 1-based value. The instance also
 * serves as a Firebase component factory and, through G0, passes a callback on to a client.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.ArrayList;

import kotlin.reflect.KTypeProjection;

public final class Tm1 implements Jp2, Ml1, ComponentFactory {
   public static final int b = 0;
   /**
    * Shared instance with kind 8, which m() sends to its final fallback branch.
    */
   public static final Tm1 c = new Tm1(8);
   /**
    * Kind fixed at construction; only m() reads it to choose a branch.
    */
   public final int a;

   public Tm1(int kind) {
      this.a = kind;
   }

   public static void a(int index) {
      String format;
      if (index != 7 && index != 10) {
         format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      } else {
         format = "@NotNull method %s.%s must not return null";
      }

      Object[] args;
      if (index != 7 && index != 10) {
         args = new Object[3];
      } else {
         args = new Object[2];
      }

      switch (index) {
         case 1:
         case 3:
         case 18:
         case 20:
            args[0] = "supertype";
            break;
         case 2:
         case 17:
         default:
            args[0] = "subtype";
            break;
         case 4:
            args[0] = "typeCheckingProcedureCallbacks";
            break;
         case 5:
         case 8:
         case 23:
            args[0] = "parameter";
            break;
         case 6:
         case 9:
            args[0] = "argument";
            break;
         case 7:
         case 10:
            args[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
            break;
         case 11:
            args[0] = "type1";
            break;
         case 12:
            args[0] = "type2";
            break;
         case 13:
            args[0] = "typeParameter";
            break;
         case 14:
            args[0] = "typeArgument";
            break;
         case 15:
            args[0] = "typeParameterVariance";
            break;
         case 16:
            args[0] = "typeArgumentVariance";
            break;
         case 21:
            args[0] = "subtypeArgumentProjection";
            break;
         case 22:
            args[0] = "supertypeArgumentProjection";
      }

      if (index != 7) {
         if (index != 10) {
            args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
         } else {
            args[1] = "getInType";
         }
      } else {
         args[1] = "getOutType";
      }

      switch (index) {
         case 5:
         case 6:
            args[2] = "getOutType";
            break;
         case 7:
         case 10:
            break;
         case 8:
         case 9:
            args[2] = "getInType";
            break;
         case 11:
         case 12:
            args[2] = "equalTypes";
            break;
         case 13:
         case 14:
         case 15:
         case 16:
            args[2] = "getEffectiveProjectionKind";
            break;
         case 17:
         case 18:
            args[2] = "isSubtypeOf";
            break;
         case 19:
         case 20:
            args[2] = "checkSubtypeForTheSameConstructor";
            break;
         case 21:
         case 22:
         case 23:
            args[2] = "capture";
            break;
         default:
            args[2] = "findCorrespondingSupertype";
            break;
      }

      String message = String.format(format, args);
      // Indexes 7 and 10 describe a null return value and fill only two format slots, so they
      // throw IllegalStateException; every other index blames a null argument with
      // IllegalArgumentException.
      if (index != 7 && index != 10) {
         throw new IllegalArgumentException(message);
      }
      throw new IllegalStateException(message);
   }

   public static mE1 b() {
      return new mE1(null);
   }

   /**
    * Packs a lead byte and one following byte as first ^ (second << 8) when the lead is at most
    * -12 (0xF4) and the second is at most -65 (0xBF), and returns -1 otherwise. For example, (-15,
    * -128) gives 0x7FF1, which is 32753.
    */
   public static int d(int first, int second) {
      if (first <= -12 && second <= -65) {
         return first ^ second << 8;
      } else {
         int malformed = -1;
         return malformed;
      }
   }

   /**
    * Describes a multi-byte sequence whose lead is at bytes[index - 1] and which is cut off at
    * limit. With no bytes left it returns the lead itself if that is at most -12, or -1 if not;
    * one byte left goes through d; two bytes left are packed as (second << 8) ^ first ^ (third <<
    * 16) when all three pass the same range checks.
    */
   public static int e(int index, int limit, byte[] bytes) {
      byte first = bytes[index - 1];
      int remaining = limit - index;
      int result = -1;
      if (remaining != 0) {
         if (remaining != 1) {
            if (remaining != 2) {
               // f only calls this with at most two bytes after the lead, so three or more
               // remaining bytes are treated as impossible.
               throw new AssertionError();
            }

            int second = bytes[index];
            int third = bytes[index + 1];
            if (first <= -12 && second <= -65 && third <= -65) {
               result = second << 8 ^ first ^ third << 16;
            } else {
               result = -1;
            }

            return result;
         }

         result = d(first, bytes[index]);
      } else if (first <= -12) {
         result = first;
      }

      return result;
   }

   /**
    * Checks bytes[index..limit) as UTF-8. It returns 0 when every sequence is complete and valid,
    * -1 on the first malformed one, and a nonzero lead or packed value from e when the range ends
    * partway through a sequence.
    */
   public static int f(int index, int limit, byte[] bytes) {
      // Fast path over non-negative bytes (0x00..0x7F), which stand alone; if nothing else is
      // left, the range is valid and 0 is returned.
      while (index < limit && bytes[index] >= 0) {
         ++index;
      }

      int complete = 0;
      if (index >= limit) {
         return complete;
      }

      while (index < limit) {
         int next = index + 1;
         byte lead = bytes[index];
         if (lead >= 0) {
            index = next;
            continue;
         }

         // A lead below -32 (0xE0) starts a two-byte sequence; a lead below -62 (0xC2), such as
         // 0xC0, 0xC1 or a stray continuation byte, skips the check and falls through to -1.
         if (lead < -32) {
            if (next >= limit) {
               return lead;
            }

            if (lead >= -62) {
               index += 2;
               if (bytes[next] <= -65) {
                  continue;
               }
            }
         } else if (lead < -16) {
            // Three-byte lead (0xE0..0xEF); if fewer than two bytes follow it before limit, e
            // reports the partial sequence instead of failing.
            if (next >= limit - 1) {
               return e(next, limit, bytes);
            }

            int thirdIndex = index + 2;
            byte second = bytes[next];
            // The second byte must be a continuation byte (at most -65, 0xBF). After lead -32
            // (0xE0) it must be at least -96 (0xA0), and after lead -19 (0xED) it must be below
            // -96; this is the standard UTF-8 exclusion of overlong forms and surrogates.
            if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
               index += 3;
               if (bytes[thirdIndex] <= -65) {
                  continue;
               }
            }
         } else {
            // Four-byte lead (-16 and up, 0xF0..0xFF); if fewer than three bytes follow it, e
            // reports the partial sequence.
            if (next >= limit - 2) {
               return e(next, limit, bytes);
            }

            int thirdIndex = index + 2;
            int second = bytes[next];
            if (second <= -65) {
               second += 112;
               // Adding 112 to the second byte and the lead's low nibble shifted by 28 must leave
               // the top two bits clear. For example, lead -16 with second -112 gives 0 and
               // passes, lead -16 with second -128 gives -16 and fails, and lead -11 (0xF5) gives
               // 0x4FFFFFF0 >> 30 = 1 and fails.
               if (second + (lead << 28) >> 30 == 0) {
                  int fourthIndex = index + 3;
                  if (bytes[thirdIndex] <= -65) {
                     index += 4;
                     if (bytes[fourthIndex] <= -65) {
                        continue;
                     }
                  }
               }
            }
         }

         // Reached when any lead or continuation check above fails.
         return -1;
      }

      return complete;
   }

   /**
    * Resolves a serializer for type. It first looks in the cx1 cache chosen by nullability and by
    * whether the type has arguments, and on a miss it builds one from module and any argument
    * serializers. A nullable type's result is wrapped by zD2.t, and null means nothing was found.
    */
   public static final VE0 g(Nw1 module, WE0 type, boolean failOnMissingTypeArgSerializer) {
      fE0 kClass = Xe2.B(type);
      boolean nullable = type.k();
      Iterable<KTypeProjection> projections = (Iterable) type.i();
      ArrayList typeArguments = new ArrayList(wU.o(projections, 10));

      for (KTypeProjection projection : projections) {
         WE0 argumentType = projection.type;
         // A projection without a type is a star projection, which this lookup refuses with
         // IllegalArgumentException.
         if (argumentType == null) {
            StringBuilder message = new StringBuilder("Star projections in type arguments are not allowed, but had ");
            message.append(type);
            throw new IllegalArgumentException(message.toString());
         }

         typeArguments.add(argumentType);
      }

      boolean noArguments = typeArguments.isEmpty();
      VE0 result = null;
      VE0 cached;
      if (noArguments) {
         if (!nullable) {
            cached = cx1.a_6.a(kClass);
            if (cached == null) {
               cached = null;
            }
         } else {
            cached = cx1.b_4.a(kClass);
         }
      } else {
         Object cachedResult;
         if (!nullable) {
            cachedResult = cx1.c_3.a(kClass, typeArguments);
         } else {
            cachedResult = cx1.d_3.a(kClass, typeArguments);
         }

         // With the flag set, a cached result that is a br1.b instance counts as a miss and the
         // serializer is rebuilt below; without it, any cached result for which br1.a is non-null
         // makes the method return null at once.
         if (failOnMissingTypeArgSerializer) {
            br1.a companion = br1.b;
            cached = (VE0) (cachedResult instanceof br1.b ? null : cachedResult);
         } else {
            if (br1.a(cachedResult) != null) {
               return result;
            }

            cached = (VE0) cachedResult;
         }
      }

      if (cached != null) {
         return cached;
      }

      VE0 serializer;
      // Cache miss: a type without arguments is looked up in module with H90.a. Otherwise every
      // argument needs a serializer from rL2.v, and null there ends the lookup; rL2.r is tried
      // before module.a.
      if (typeArguments.isEmpty()) {
         serializer = module.a(kClass, H90.a);
      } else {
         ArrayList argumentSerializers = rL2.v(module, typeArguments, failOnMissingTypeArgSerializer);
         if (argumentSerializers == null) {
            return null;
         }

         serializer = rL2.r(kClass, typeArguments, argumentSerializers);
         if (serializer == null) {
            serializer = module.a(kClass, argumentSerializers);
         }
      }

      if (serializer != null) {
         result = nullable ? zD2.t(serializer) : serializer;
      }

      return result;
   }

   /**
    * Scrambles an int: it multiplies by -862048943, rotates left by 15 bits, then multiplies by
    * 461845907, keeping only the low 32 bits of each product.
    */
   public static int h(int value) {
      return (int)((long)Integer.rotateLeft((int)(-862048943L * (long)value), 15) * 461845907L);
   }

   /**
    * Turns bytes into a printable string. Quote, apostrophe and backslash get a backslash in
    * front, bytes 7..13 use escapes such as \n, other bytes from 32 to 126 are kept as they are,
    * and everything else becomes a backslash plus three octal digits.
    */
   public static String i(Uw2 bytes) {
      StringBuilder builder = new StringBuilder(bytes.B());

      for(int index = 0; index < bytes.B(); ++index) {
         byte b = bytes.d(index);
         if (b != 34) {
            if (b != 39) {
               if (b != 92) {
                  switch(b) {
                  case 7:
                     builder.append("\\a");
                     break;
                  case 8:
                     builder.append("\\b");
                     break;
                  case 9:
                     builder.append("\\t");
                     break;
                  case 10:
                     builder.append("\\n");
                     break;
                  case 11:
                     builder.append("\\v");
                     break;
                  case 12:
                     builder.append("\\f");
                     break;
                  case 13:
                     builder.append("\\r");
                     break;
                  default:
                     if (b >= 32 && b <= 126) {
                        builder.append((char)b);
                     } else {
                        // Octal digits come from the byte's top two bits, middle three bits and
                        // low three bits, each added to '0' (48). For example, byte -1 (0xFF)
                        // becomes \377.
                        builder.append('\\');
                        builder.append((char)((b >>> 6 & 3) + 48));
                        builder.append((char)((b >>> 3 & 7) + 48));
                        builder.append((char)((b & 7) + 48));
                     }
                  }
               } else {
                  builder.append("\\\\");
               }
            } else {
               builder.append("\\'");
            }
         } else {
            builder.append("\\\"");
         }
      }

      return builder.toString();
   }

   /**
    * Returns ordinal + 1 for ordinals 0..5 and 1 for any other value. For example, 3 gives 4 and 9
    * gives 1.
    */
   public static int j(int ordinal) {
      int[] values = new int[]{1, 2, 3, 4, 5, 6};
      int position = 0;

      while(position < 6) {
         int value = values[position];
         if (value != 0) {
            if (value - 1 == ordinal) {
               return value;
            }

            ++position;
         } else {
            throw null;
         }
      }

      return 1;
   }

   /**
    * Treats client as yl2 and callback as OG1, and hands a new Jj2 holding the callback to the
    * object that A() returns.
    */
   @Override
   public void G0(Object client, Object callback) {
      try {
         OG1 resultCallback = (OG1) callback;
         ((FL2) ((yl2) client).A()).q0(new Jj2(null, resultCallback));
      } catch (Throwable thrown) {
         // Any throwable, checked ones included, reaches the caller unchanged.
         throw rethrow(thrown);
      }
   }

   /**
    * Firebase component factory: builds Sl1.a from the component that the container returns for
    * mq2.
    */
   @Override
   public Object c(ComponentContainer container) {
      return new Sl1.a(container.c(mq2.class));
   }

   /**
    * Reads the static supplier b that belongs to this instance's kind (7, 9, 10, 11, 12 or 13) and
    * returns one of its values. Kinds 9, 10 and 12 share WE2.b but call different methods.
    */
   @Override
   public Object m() {
      int kind = this.a;
      if (kind != 7) {
         if (kind != 9) {
            if (kind != 10) {
               if (kind != 11) {
                  if (kind != 12) {
                     // Kind 13 reads OF2.b; any other kind not named above, including the shared
                     // instance's 8, reads CH2.b.
                     return kind != 13 ? ((LH2) CH2.b.get()).q() : ((WF2) OF2.b.get()).q();
                  } else {
                     return ((TE2) WE2.b.get()).f0();
                  }
               } else {
                  return ((EG2) wG2.b.get()).q();
               }
            } else {
               return ((TE2) WE2.b.get()).I();
            }
         } else {
            return ((TE2) WE2.b.get()).o0();
         }
      } else {
         return ((FG2) IG2.b.get()).o();
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

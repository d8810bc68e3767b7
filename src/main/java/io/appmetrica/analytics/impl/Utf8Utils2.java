/*
 * Counts the UTF-8 length of a string, encodes a string into a byte range and checks whether a
 * byte range is well-formed UTF-8, all as static helpers with no shared state. utf8Length lets a
 * caller size a buffer before encodeUtf8 fills it. encodeUtf8 returns the index just after its
 * last written byte. Each method runs a quick ASCII loop first, then a general loop from the first
 * non-ASCII char or byte. Unpaired surrogates raise UnpairedSurrogateException when counting and
 * when encoding.
 */
package io.appmetrica.analytics.impl;

public final class Utf8Utils2 {
   public static final int ZERO = 0;

   static {
      if (UnsafeSupport.memoryAccessAvailable && UnsafeSupport.arrayAccessAvailable) {
         int platformValue = PlatformConstants.value;
      }
   }

   /**
    * The lead byte sits at start - 1, and 0 to 2 bytes follow it up to end. Returns -1 when the
    * lead is above -12 (0xF4) or a following byte exceeds -65 (not a continuation byte). Otherwise
    * it packs the bytes with shifts and XOR. More than two trailing bytes throw AssertionError.
    */
   public static int readCodePoint(int start, int end, byte[] bytes) {
      int remaining = end - start;
      int lead = bytes[start - 1];
      if (remaining != 0) {
         if (remaining != 1) {
            if (remaining != 2) {
               throw new AssertionError();
            } else {
               int second = bytes[start];
               int third = bytes[start + 1];
               return lead <= -12 && second <= -65 && third <= -65 ? third << 16 ^ lead ^ second << 8 : -1;
            }
         } else {
            int second = bytes[start];
            if (lead <= -12 && second <= -65) {
               return second << 8 ^ lead;
            } else {
               return -1;
            }
         }
      } else {
         return lead > -12 ? -1 : lead;
      }
   }

   public static int encodeUtf8(String text, byte[] out, int offset, int length) {
      int textLength = text.length();
      int charIndex = 0;

      while(true) {
         int limit = offset + length;
         // The fast path copies chars as single bytes until the text ends, the region [offset,
         // offset + length) fills, or a non-ASCII char appears.
         if (charIndex >= textLength || charIndex + offset >= limit || text.charAt(charIndex) >= 128) {
            int position;
            if (charIndex == textLength) {
               // The whole text was ASCII and fitted, so the end position is just offset plus the
               // char count.
               position = offset + textLength;
            } else {
               position = charIndex + offset;

               while(charIndex < textLength) {
                  char c = text.charAt(charIndex);
                  if (c < 128 && position < limit) {
                     out[position] = (byte)c;
                     ++position;
                  } else if (c >= 2048 || position > limit - 2) {
                     if ((c < '\ud800' || c > '\udfff') && position <= limit - 3) {
                        // For example, '€' (U+20AC) gives 2 | 480, which casts to 0xE2, then 0x82
                        // and 0xAC.
                        out[position] = (byte)(c >>> 12 | 480);
                        out[position + 1] = (byte)(c >>> 6 & 63 | 128);
                        out[position + 2] = (byte)(c & 63 | 128);
                        position += 3;
                     } else {
                        // A surrogate pair needs four bytes of room. Without that room, the
                        // lone-surrogate check below decides between the two exceptions.
                        if (position <= limit - 4) {
                           int nextIndex = charIndex + 1;
                           if (nextIndex != text.length()) {
                              char low = text.charAt(nextIndex);
                              if (Character.isSurrogatePair(c, low)) {
                                 int codePoint = Character.toCodePoint(c, low);
                                 // For example, U+1F600 becomes F0 9F 98 80.
                                 out[position] = (byte)(codePoint >>> 18 | 240);
                                 out[position + 1] = (byte)(codePoint >>> 12 & 63 | 128);
                                 out[position + 2] = (byte)(codePoint >>> 6 & 63 | 128);
                                 out[position + 3] = (byte)(codePoint & 63 | 128);
                                 position += 4;
                                 // skip past the low surrogate as well
                                 charIndex = nextIndex + 1;
                                 continue;
                              }

                              charIndex = nextIndex;
                           }

                           throw new UnpairedSurrogateException(charIndex - 1, textLength);
                        }

                        // Separates bad input, a lone surrogate, from a buffer that is merely too
                        // short.
                        if (c >= '\ud800' && c <= '\udfff' && (charIndex + 1 == text.length() || !Character.isSurrogatePair(c, text.charAt(charIndex + 1)))) {
                           throw new UnpairedSurrogateException(charIndex, textLength);
                        }

                        StringBuilder message = new StringBuilder("Failed writing ");
                        message.append(c);
                        message.append(" at index ");
                        message.append(position);
                        throw new ArrayIndexOutOfBoundsException(message.toString());
                     }
                  } else {
                     // For example, 'é' (0xE9) becomes C3 A9, since 3 | 960 casts to 0xC3.
                     out[position] = (byte)(c >>> 6 | 960);
                     out[position + 1] = (byte)(c & 63 | 128);
                     position += 2;
                  }

                  ++charIndex;
               }
            }

            return position;
         }

         out[charIndex + offset] = (byte)text.charAt(charIndex);
         ++charIndex;
      }
   }

   /**
    * Starts from the char count and adds the extra bytes per char. For example, "aé€" is 3 + 1 + 2
    * = 6.
    */
   public static int utf8Length(String text) {
      int length = text.length();
      int index = 0;

      while(index < length && text.charAt(index) < 128) {
         ++index;
      }

      int utf8Length = length;

      while(index < length) {
         char c = text.charAt(index);
         if (c < 2048) {
            // (127 - c) >>> 31 is 1 exactly when c > 127, adding the second byte of a two-byte
            // char without a branch.
            utf8Length += 127 - c >>> 31;
            ++index;
            continue;
         }

         int fullLength = text.length();
         int extra = 0;

         for(; index < fullLength; ++index) {
            char current = text.charAt(index);
            if (current < 2048) {
               extra += 127 - current >>> 31;
            } else {
               extra += 2;
               // A valid pair counts 2 for the high surrogate and skips the low one, so with its
               // two chars already counted the pair totals 4 bytes.
               if (current >= '\ud800' && current <= '\udfff') {
                  if (Character.codePointAt(text, index) < 65536) {
                     throw new UnpairedSurrogateException(index, fullLength);
                  }

                  ++index;
               }
            }
         }

         utf8Length += extra;
         break;
      }

      // An int overflow wraps the total below the char count. The message adds 2^32 to show the
      // real length.
      if (utf8Length < length) {
         StringBuilder message = new StringBuilder();
         message.append("UTF-8 length does not fit in int: ");
         message.append((long)utf8Length + 4294967296L);
         throw new IllegalArgumentException(message.toString());
      } else {
         return utf8Length;
      }
   }

   public static boolean isValidUtf8(int index, int end, byte[] bytes) {
      while(index < end && bytes[index] >= 0) {
         ++index;
      }

      while(index < end) {
         int next = index + 1;
         int lead = bytes[index];
         if (lead >= 0) {
            index = next;
            continue;
         }

         // Leads below -32 (0xE0) start two-byte forms. Leads below -62 reject overlong 0xC0/0xC1
         // and stray continuation bytes.
         if (lead < -32) {
            if (next < end) {
               if (lead < -62 || bytes[next] > -65) {
                  return false;
               }

               index += 2;
               continue;
            }
         } else if (lead < -16) {
            if (next < end - 1) {
               int thirdIndex = index + 2;
               int second = bytes[next];
               // After lead 0xE0 the second byte must be at least 0xA0 (no overlong form). After
               // 0xED it must be below 0xA0 (no surrogates).
               if (second > -65 || lead == -32 && second < -96 || lead == -19 && second >= -96) {
                  return false;
               }

               index += 3;
               if (bytes[thirdIndex] > -65) {
                  return false;
               }
               continue;
            }

            // Too few bytes remain for a full sequence, so readCodePoint inspects the tail.
            lead = readCodePoint(next, end, bytes);
         } else {
            if (next < end - 2) {
               int thirdIndex = index + 2;
               int second = bytes[next];
               // Rejects overlong or out-of-range four-byte leads. For example, F0 80 gives -16 >>
               // 30 = -1, invalid, while F0 90 gives 0, valid.
               if (second > -65 || second + 112 + (lead << 28) >> 30 != 0) {
                  return false;
               }

               int fourthIndex = index + 3;
               if (bytes[thirdIndex] > -65) {
                  return false;
               }

               index += 4;
               if (bytes[fourthIndex] > -65) {
                  return false;
               }
               continue;
            }

            lead = readCodePoint(next, end, bytes);
         }

         // an incomplete trailing sequence is valid only when nothing is left over
         return lead == 0;
      }

      // Every sequence up to end was complete and valid.
      return true;
   }
}

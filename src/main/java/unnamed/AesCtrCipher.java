/*
 * Encrypts and decrypts byte ranges with AES in counter mode, using the Cipher that cipherHolder
 * returns. The constructor checks FIPS availability, key size and IV length once. crypt then
 * zero-pads each caller IV to a full block, re-initializes that cipher in the requested direction,
 * and processes the whole range in one doFinal call.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil$AlgorithmFipsCompatibility;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Implementation of AES CTR.
 */
public final class AesCtrCipher {
  /**
   * Shared by every instance. crypt re-initializes the cipher it returns on each call, so no key
   * or IV state carries over between calls.
   */
  public static final ThreadLocalCipher cipherHolder = new ThreadLocalCipher(0);

  public final SecretKeySpec keySpec;
  public final int ivLength;
  public final int blockSize;

  public AesCtrCipher(int ivSize, byte[] key) {
    if (!TinkFipsUtil$AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
      ErrorUtils.fail(
          "Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
      throw null;
    }
    KeySizeCheck.checkKeySize(key.length);
    this.keySpec = new SecretKeySpec(key, "AES");
    this.blockSize = ((Cipher) cipherHolder.get()).getBlockSize();
    // With a 16-byte block, an IV of 12 to 16 bytes is accepted, while an 11-byte or 17-byte IV is
    // rejected.
    if (ivSize < 12 || ivSize > blockSize) {
      ErrorUtils.fail("invalid IV size");
      throw null;
    }
    this.ivLength = ivSize;
  }

  public final void crypt(
      byte[] in,
      int inOffset,
      int inLen,
      byte[] out,
      int outOffset,
      byte[] iv,
      boolean encrypt)
      throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
          IllegalBlockSizeException, ShortBufferException {
    Cipher cipher = (Cipher) cipherHolder.get();

    // The IV is zero-padded to a full block.
    byte[] paddedIv = new byte[blockSize];
    // Only the first ivLength bytes of iv are copied, so iv must be at least that long. For
    // example, a 12-byte IV leaves the last 4 bytes of a 16-byte block as zero.
    System.arraycopy(iv, 0, paddedIv, 0, ivLength);
    IvParameterSpec ivParameterSpec = new IvParameterSpec(paddedIv);
    if (encrypt) {
      cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
    } else {
      cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);
    }

    // In counter mode the output is as long as the input, so any other count is reported as an
    // error below.
    int processedBytes = cipher.doFinal(in, inOffset, inLen, out, outOffset);
    if (processedBytes == inLen) {
      return;
    }

    ErrorUtils.fail("stored output's length does not match input's length");
  }
}

package com.zalrador.share.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies streams.
 */
public final class CopyStream {

    private CopyStream() {
    }

    /**
     * Copies all of the input to the output, and closes the output when closeOutput is true.
     */
    public static void inputToOutput(InputStream input, OutputStream output, boolean closeOutput) throws IOException {
        input.transferTo(output);
        if (closeOutput) {
            output.close();
        } else {
            output.flush();
        }
    }
}

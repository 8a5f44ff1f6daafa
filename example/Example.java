import com.zalrador.common.HttpsClient;
import com.zalrador.common.ZalradorCodes;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * The library's example.
 *   code CODE [VALUE...]                                  severity, message and detailed message of a code
 *   post PROTOCOL HOST PORT URI LOGIN PASSWORD FILE       posts the file's content and prints the response
 */
public class Example {

    public static void main(String[] args) throws IOException {
        if (args.length >= 2 && args[0].equals("code")) {
            String code = args[1];
            System.out.println(ZalradorCodes.getSeverity(code));
            System.out.println(ZalradorCodes.getMessage(code));
            System.out.println(ZalradorCodes.getDetailedMessage(code, Arrays.copyOfRange(args, 2, args.length)));
        } else if (args.length == 8 && args[0].equals("post")) {
            String content = Files.readString(Path.of(args[7]));
            try {
                System.out.println(new HttpsClient().transport(args[5], args[6], args[2], args[1], args[3], args[4], content, null));
            } catch (IOException e) {
                System.err.println("error: " + e);
                System.exit(1);
            }
        } else {
            System.err.println("usage: code CODE [VALUE...]");
            System.err.println("       post PROTOCOL HOST PORT URI LOGIN PASSWORD FILE");
            System.exit(2);
        }
    }
}

/*
 * Starts the Spring Boot application, which sets up the web endpoints and the MongoDB-backed
 * services found under this package.
 */
package asad.data;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class AsadDataLayerApplication {

    public static void main(String[] args) {
        SpringApplication.run(AsadDataLayerApplication.class, args);
    }
}

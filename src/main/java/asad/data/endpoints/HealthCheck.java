/*
 * Exposes a GET endpoint at /healthcheck that answers 200 OK with an empty body.
 */
package asad.data.endpoints;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/healthcheck")
public class HealthCheck {
    @GetMapping
    public ResponseEntity<?> healthCheck() {
        // Nothing is checked here, so a 200 only shows that the web layer is answering.
        return ResponseEntity.ok().build();
    }
}

/*
 * Boots the whole Spring application on a random port, with its MongoDB URI pointed at an
 * in-process in-memory Mongo server. It then checks the health endpoint over HTTP and
 * FieldService's create, read, remove and duplicate rules by direct calls. The server is static,
 * shared by every test and never cleared, so each test uses its own identifier to avoid meeting
 * another test's stored field.
 */
package asad.data;

import static org.junit.jupiter.api.Assertions.*;

import asad.data.models.Cell;
import asad.data.models.Field;
import asad.data.services.FieldService;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.util.ReflectionTestUtils;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AsadDataLayerApplicationTests {

    /**
     * Static so the server already exists when the property source below runs, which happens
     * before the context starts.
     */
    private static final MongoServer MONGO = new MongoServer(new MemoryBackend());

    @DynamicPropertySource
    static void mongo(DynamicPropertyRegistry registry) {
        // Binds the server to a free local port and returns its connection string; appending
        // "/test" selects the database name.
        String uri = MONGO.bindAndGetConnectionString();
        registry.add("spring.data.mongodb.uri", () -> uri + "/test");
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private FieldService fieldService;

    @Test
    void healthCheckAnswersOkWithEmptyBody() {
        ResponseEntity<String> response = rest.getForEntity("/healthcheck", String.class);
        assertEquals(200, response.getStatusCode().value());
        assertNull(response.getBody());
    }

    @Test
    void createdFieldReadsBackWhole() {
        Field created = fieldService.createField("grid", 3, 2);
        // Reads the private _id by reflection; a non-null value means the save assigned an id.
        assertNotNull(ReflectionTestUtils.getField(created, "_id"));
        Field read = fieldService.getField("grid");
        // Cells are indexed [y][x], so width 3 and height 2 give 2 rows of 3.
        Cell[][] cells = read.getField();
        assertEquals(2, cells.length);
        for (int y = 0; y < 2; y++) {
            assertEquals(3, cells[y].length);
            for (int x = 0; x < 3; x++) {
                assertEquals(x, cells[y][x].getPosition().getX());
                assertEquals(y, cells[y][x].getPosition().getY());
            }
        }
        // Start is the corner (0,0) and end is (width-1, height-1), here (2,1).
        assertEquals(0, read.getStart().getX());
        assertEquals(0, read.getStart().getY());
        assertEquals(2, read.getEnd().getX());
        assertEquals(1, read.getEnd().getY());
        // A newly created field has an empty path.
        assertEquals(0, read.getPath().length);
    }

    @Test
    void removedFieldIsGone() {
        fieldService.createField("gone", 1, 1);
        fieldService.removeField("gone");
        // getField gives null both after removal and for an identifier that was never created.
        assertNull(fieldService.getField("gone"));
        assertNull(fieldService.getField("unknown"));
    }

    @Test
    void duplicateIdentifierIsRefused() {
        fieldService.createField("twice", 2, 2);
        // The second save with the same identifier is expected to be refused, not to overwrite the
        // first.
        assertThrows(DuplicateKeyException.class, () -> fieldService.createField("twice", 2, 2));
    }
}

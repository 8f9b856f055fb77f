/*
 * Looks up, creates and deletes Field documents through MongoTemplate, matching each one on its
 * identifier string. Creating a field builds a fresh grid of the given size and saves it.
 */
package asad.data.services;

import asad.data.models.Field;

import java.util.List;

import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

@Service
public class FieldService {

    private final MongoTemplate mongoTemplate;

    public FieldService(MongoTemplate mongoTemplate) {
        this.mongoTemplate = mongoTemplate;
    }

    public Field getField(String identifier) {
        List<Field> fields = this.mongoTemplate.find(Query.query(Criteria
                .where("identifier").is(identifier)), Field.class);
        // Several matches yield the first one found; no match yields null instead of an exception.
        return fields.isEmpty() ? null : fields.get(0);
    }

    public Field createField(String identifier, int width, int height) {
        Field field = new Field(identifier, width, height);
        // save stores the new document and returns the saved object to the caller.
        return this.mongoTemplate.save(field);
    }

    public void removeField(String identifier) {
        // Deletes every document with this identifier; if none match, nothing happens.
        this.mongoTemplate.remove(Query.query(Criteria.where("identifier").is(identifier)), Field.class);
    }
}

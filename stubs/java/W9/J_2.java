// Stands in for a library's class-name factory that app.json.FileJsonAdapter's merged helper takes (not served
// here): the name it gives a class.
package W9;

public class J_2 {
    public String b(Class cls) {
        return cls.getName();
    }
}

/*
 * Data-binding mapper that names the mappers of the libraries it depends on.
 */
package unnamed;

import java.util.List;

public abstract class BinderMapper {
    public abstract List collectDependencies();
}

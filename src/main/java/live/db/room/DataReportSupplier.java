/*
 * A LiveComponent that adds no members of its own.
 */
package live.db.room;

import app.live.api.LiveComponent;

public interface DataReportSupplier extends LiveComponent {

}

/*
 * Part of the stand-in server (see StubServer): the list of areas whose endpoints it answers, one
 * class each in stub.server.routes.
 */
package stub.server;

final class Routes {

    private Routes() {
    }

    static void registerAll() {
        stub.server.routes.GameTabRoutes.register();
        stub.server.routes.StartRoutes.register();
        stub.server.routes.DetailRoutes.register();
        stub.server.routes.AccountRoutes.register();
        stub.server.routes.TradeRoutes.register();
        stub.server.routes.GiftRoutes.register();
        stub.server.routes.TabsRoutes.register();
        stub.server.routes.HomeRoutes.register();
        stub.server.routes.MyTabRoutes.register();
    }
}

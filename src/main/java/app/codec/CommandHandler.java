/*
 * Base class for decoders that produce Image values and also receive drawing, clipping,
 * view-creation, save and restore callbacks; subclasses supply decode and every on* method. It
 * answers service lookups by delegating to getServiceSupplier and getServicesSupplier and then
 * calling get on the supplier.
 */
package app.codec;

import android.view.ViewGroup;

import com.microsoft.clarity.models.display.images.Image;

import database.DatabaseDriver;

import drawing.DrawOptions;
import drawing.ImageCommand;
import drawing.ImageOptions;
import drawing.LineCommand;
import drawing.OvalCommand;
import drawing.PaintCommand;
import drawing.PathCommand;
import drawing.PathOptions;
import drawing.RectCommand;
import drawing.SaveOptions;
import drawing.TextCommand;

import java.util.Set;

import saving.SaveCommand;

import services.ServiceContainer;

import suppliers.ServiceSupplier;

import views.ViewNode;
import views.ViewSpec;

public abstract class CommandHandler implements Decoder<Image>, ServiceContainer {
   public CommandHandler() {
   }

   /**
    * The driver argument is neither stored nor used, so this constructor behaves like the
    * no-argument one.
    */
   public CommandHandler(DatabaseDriver driver) {
   }

   @Override
   public Object getService(Class type) {
      // A missing supplier gives null rather than an exception, so callers must check the result.
      ServiceSupplier supplier = this.getServiceSupplier(type);
      return supplier != null ? supplier.get() : null;
   }

   @Override
   public Set getServices(Class type) {
      // Calls get on whatever getServicesSupplier returns and casts the result to a raw Set.
      return (Set)this.getServicesSupplier(type).get();
   }

   @Override
   public abstract Image decode(CommandReader reader);

   public abstract void onClip(ViewNode node);

   public abstract long onCreateView(ViewGroup parent, ViewSpec spec, ViewNode first, ViewNode second);

   public abstract void onDrawImage(ImageCommand command, ImageOptions options);

   public abstract void onDrawLine(LineCommand command, androidx.appcompat.widget.m_2 widget);

   public abstract void onDrawOval(OvalCommand command, DrawOptions options);

   public abstract void onDrawPaint(PaintCommand command, DrawOptions options);

   public abstract void onDrawRect(RectCommand command, DrawOptions options);

   public abstract void onDrawText(TextCommand command, DrawOptions options);

   public abstract void onImageData(byte[] bytes, int length);

   public abstract void onPath(PathCommand command, PathOptions options);

   public abstract void onRestore();

   public abstract void onSave(SaveCommand command, SaveOptions options);
}

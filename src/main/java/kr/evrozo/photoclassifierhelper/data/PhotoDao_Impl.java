package kr.evrozo.photoclassifierhelper.data;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.processing.Generated;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PhotoEntryEntity> __insertAdapterOfPhotoEntryEntity;

  private final Converters __converters = new Converters();

  private final EntityDeleteOrUpdateAdapter<PhotoEntryEntity> __updateAdapterOfPhotoEntryEntity;

  public PhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPhotoEntryEntity = new EntityInsertAdapter<PhotoEntryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `photos` (`id`,`originalPath`,`watermarkedPath`,`capturedAt`,`place`,`workType`,`manager`,`projectName`,`userTags`,`searchText`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PhotoEntryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOriginalPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOriginalPath());
        }
        if (entity.getWatermarkedPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getWatermarkedPath());
        }
        statement.bindLong(4, entity.getCapturedAt());
        if (entity.getPlace() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPlace());
        }
        if (entity.getWorkType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getWorkType());
        }
        if (entity.getManager() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getManager());
        }
        if (entity.getProjectName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProjectName());
        }
        final String _tmp = __converters.fromStringList(entity.getUserTags());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp);
        }
        if (entity.getSearchText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSearchText());
        }
      }
    };
    this.__updateAdapterOfPhotoEntryEntity = new EntityDeleteOrUpdateAdapter<PhotoEntryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `photos` SET `id` = ?,`originalPath` = ?,`watermarkedPath` = ?,`capturedAt` = ?,`place` = ?,`workType` = ?,`manager` = ?,`projectName` = ?,`userTags` = ?,`searchText` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PhotoEntryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOriginalPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOriginalPath());
        }
        if (entity.getWatermarkedPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getWatermarkedPath());
        }
        statement.bindLong(4, entity.getCapturedAt());
        if (entity.getPlace() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPlace());
        }
        if (entity.getWorkType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getWorkType());
        }
        if (entity.getManager() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getManager());
        }
        if (entity.getProjectName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProjectName());
        }
        final String _tmp = __converters.fromStringList(entity.getUserTags());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp);
        }
        if (entity.getSearchText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSearchText());
        }
        statement.bindLong(11, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final PhotoEntryEntity entity,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfPhotoEntryEntity.insertAndReturnId(_connection, entity);
    }, $completion);
  }

  @Override
  public Object update(final PhotoEntryEntity entity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfPhotoEntryEntity.handle(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<List<PhotoEntryEntity>> observeAll() {
    final String _sql = "SELECT * FROM photos ORDER BY capturedAt DESC";
    return FlowUtil.createFlow(__db, false, new String[] {"photos"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOriginalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalPath");
        final int _columnIndexOfWatermarkedPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "watermarkedPath");
        final int _columnIndexOfCapturedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capturedAt");
        final int _columnIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "place");
        final int _columnIndexOfWorkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workType");
        final int _columnIndexOfManager = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manager");
        final int _columnIndexOfProjectName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectName");
        final int _columnIndexOfUserTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userTags");
        final int _columnIndexOfSearchText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchText");
        final List<PhotoEntryEntity> _result = new ArrayList<PhotoEntryEntity>();
        while (_stmt.step()) {
          final PhotoEntryEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpOriginalPath;
          if (_stmt.isNull(_columnIndexOfOriginalPath)) {
            _tmpOriginalPath = null;
          } else {
            _tmpOriginalPath = _stmt.getText(_columnIndexOfOriginalPath);
          }
          final String _tmpWatermarkedPath;
          if (_stmt.isNull(_columnIndexOfWatermarkedPath)) {
            _tmpWatermarkedPath = null;
          } else {
            _tmpWatermarkedPath = _stmt.getText(_columnIndexOfWatermarkedPath);
          }
          final long _tmpCapturedAt;
          _tmpCapturedAt = _stmt.getLong(_columnIndexOfCapturedAt);
          final String _tmpPlace;
          if (_stmt.isNull(_columnIndexOfPlace)) {
            _tmpPlace = null;
          } else {
            _tmpPlace = _stmt.getText(_columnIndexOfPlace);
          }
          final String _tmpWorkType;
          if (_stmt.isNull(_columnIndexOfWorkType)) {
            _tmpWorkType = null;
          } else {
            _tmpWorkType = _stmt.getText(_columnIndexOfWorkType);
          }
          final String _tmpManager;
          if (_stmt.isNull(_columnIndexOfManager)) {
            _tmpManager = null;
          } else {
            _tmpManager = _stmt.getText(_columnIndexOfManager);
          }
          final String _tmpProjectName;
          if (_stmt.isNull(_columnIndexOfProjectName)) {
            _tmpProjectName = null;
          } else {
            _tmpProjectName = _stmt.getText(_columnIndexOfProjectName);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfUserTags)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfUserTags);
          }
          final List<String> _tmpUserTags;
          _tmpUserTags = __converters.toStringList(_tmp);
          final String _tmpSearchText;
          if (_stmt.isNull(_columnIndexOfSearchText)) {
            _tmpSearchText = null;
          } else {
            _tmpSearchText = _stmt.getText(_columnIndexOfSearchText);
          }
          _item = new PhotoEntryEntity(_tmpId,_tmpOriginalPath,_tmpWatermarkedPath,_tmpCapturedAt,_tmpPlace,_tmpWorkType,_tmpManager,_tmpProjectName,_tmpUserTags,_tmpSearchText);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<PhotoEntryEntity>> observeRecent(final int limit) {
    final String _sql = "SELECT * FROM photos ORDER BY capturedAt DESC LIMIT ?";
    return FlowUtil.createFlow(__db, false, new String[] {"photos"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOriginalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalPath");
        final int _columnIndexOfWatermarkedPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "watermarkedPath");
        final int _columnIndexOfCapturedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capturedAt");
        final int _columnIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "place");
        final int _columnIndexOfWorkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workType");
        final int _columnIndexOfManager = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manager");
        final int _columnIndexOfProjectName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectName");
        final int _columnIndexOfUserTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userTags");
        final int _columnIndexOfSearchText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchText");
        final List<PhotoEntryEntity> _result = new ArrayList<PhotoEntryEntity>();
        while (_stmt.step()) {
          final PhotoEntryEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpOriginalPath;
          if (_stmt.isNull(_columnIndexOfOriginalPath)) {
            _tmpOriginalPath = null;
          } else {
            _tmpOriginalPath = _stmt.getText(_columnIndexOfOriginalPath);
          }
          final String _tmpWatermarkedPath;
          if (_stmt.isNull(_columnIndexOfWatermarkedPath)) {
            _tmpWatermarkedPath = null;
          } else {
            _tmpWatermarkedPath = _stmt.getText(_columnIndexOfWatermarkedPath);
          }
          final long _tmpCapturedAt;
          _tmpCapturedAt = _stmt.getLong(_columnIndexOfCapturedAt);
          final String _tmpPlace;
          if (_stmt.isNull(_columnIndexOfPlace)) {
            _tmpPlace = null;
          } else {
            _tmpPlace = _stmt.getText(_columnIndexOfPlace);
          }
          final String _tmpWorkType;
          if (_stmt.isNull(_columnIndexOfWorkType)) {
            _tmpWorkType = null;
          } else {
            _tmpWorkType = _stmt.getText(_columnIndexOfWorkType);
          }
          final String _tmpManager;
          if (_stmt.isNull(_columnIndexOfManager)) {
            _tmpManager = null;
          } else {
            _tmpManager = _stmt.getText(_columnIndexOfManager);
          }
          final String _tmpProjectName;
          if (_stmt.isNull(_columnIndexOfProjectName)) {
            _tmpProjectName = null;
          } else {
            _tmpProjectName = _stmt.getText(_columnIndexOfProjectName);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfUserTags)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfUserTags);
          }
          final List<String> _tmpUserTags;
          _tmpUserTags = __converters.toStringList(_tmp);
          final String _tmpSearchText;
          if (_stmt.isNull(_columnIndexOfSearchText)) {
            _tmpSearchText = null;
          } else {
            _tmpSearchText = _stmt.getText(_columnIndexOfSearchText);
          }
          _item = new PhotoEntryEntity(_tmpId,_tmpOriginalPath,_tmpWatermarkedPath,_tmpCapturedAt,_tmpPlace,_tmpWorkType,_tmpManager,_tmpProjectName,_tmpUserTags,_tmpSearchText);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<PhotoEntryEntity> observeById(final long id) {
    final String _sql = "SELECT * FROM photos WHERE id = ? LIMIT 1";
    return FlowUtil.createFlow(__db, false, new String[] {"photos"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOriginalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalPath");
        final int _columnIndexOfWatermarkedPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "watermarkedPath");
        final int _columnIndexOfCapturedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capturedAt");
        final int _columnIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "place");
        final int _columnIndexOfWorkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workType");
        final int _columnIndexOfManager = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manager");
        final int _columnIndexOfProjectName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectName");
        final int _columnIndexOfUserTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userTags");
        final int _columnIndexOfSearchText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchText");
        final PhotoEntryEntity _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpOriginalPath;
          if (_stmt.isNull(_columnIndexOfOriginalPath)) {
            _tmpOriginalPath = null;
          } else {
            _tmpOriginalPath = _stmt.getText(_columnIndexOfOriginalPath);
          }
          final String _tmpWatermarkedPath;
          if (_stmt.isNull(_columnIndexOfWatermarkedPath)) {
            _tmpWatermarkedPath = null;
          } else {
            _tmpWatermarkedPath = _stmt.getText(_columnIndexOfWatermarkedPath);
          }
          final long _tmpCapturedAt;
          _tmpCapturedAt = _stmt.getLong(_columnIndexOfCapturedAt);
          final String _tmpPlace;
          if (_stmt.isNull(_columnIndexOfPlace)) {
            _tmpPlace = null;
          } else {
            _tmpPlace = _stmt.getText(_columnIndexOfPlace);
          }
          final String _tmpWorkType;
          if (_stmt.isNull(_columnIndexOfWorkType)) {
            _tmpWorkType = null;
          } else {
            _tmpWorkType = _stmt.getText(_columnIndexOfWorkType);
          }
          final String _tmpManager;
          if (_stmt.isNull(_columnIndexOfManager)) {
            _tmpManager = null;
          } else {
            _tmpManager = _stmt.getText(_columnIndexOfManager);
          }
          final String _tmpProjectName;
          if (_stmt.isNull(_columnIndexOfProjectName)) {
            _tmpProjectName = null;
          } else {
            _tmpProjectName = _stmt.getText(_columnIndexOfProjectName);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfUserTags)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfUserTags);
          }
          final List<String> _tmpUserTags;
          _tmpUserTags = __converters.toStringList(_tmp);
          final String _tmpSearchText;
          if (_stmt.isNull(_columnIndexOfSearchText)) {
            _tmpSearchText = null;
          } else {
            _tmpSearchText = _stmt.getText(_columnIndexOfSearchText);
          }
          _result = new PhotoEntryEntity(_tmpId,_tmpOriginalPath,_tmpWatermarkedPath,_tmpCapturedAt,_tmpPlace,_tmpWorkType,_tmpManager,_tmpProjectName,_tmpUserTags,_tmpSearchText);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getById(final long id, final Continuation<? super PhotoEntryEntity> $completion) {
    final String _sql = "SELECT * FROM photos WHERE id = ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOriginalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalPath");
        final int _columnIndexOfWatermarkedPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "watermarkedPath");
        final int _columnIndexOfCapturedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capturedAt");
        final int _columnIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "place");
        final int _columnIndexOfWorkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workType");
        final int _columnIndexOfManager = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manager");
        final int _columnIndexOfProjectName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectName");
        final int _columnIndexOfUserTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userTags");
        final int _columnIndexOfSearchText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchText");
        final PhotoEntryEntity _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpOriginalPath;
          if (_stmt.isNull(_columnIndexOfOriginalPath)) {
            _tmpOriginalPath = null;
          } else {
            _tmpOriginalPath = _stmt.getText(_columnIndexOfOriginalPath);
          }
          final String _tmpWatermarkedPath;
          if (_stmt.isNull(_columnIndexOfWatermarkedPath)) {
            _tmpWatermarkedPath = null;
          } else {
            _tmpWatermarkedPath = _stmt.getText(_columnIndexOfWatermarkedPath);
          }
          final long _tmpCapturedAt;
          _tmpCapturedAt = _stmt.getLong(_columnIndexOfCapturedAt);
          final String _tmpPlace;
          if (_stmt.isNull(_columnIndexOfPlace)) {
            _tmpPlace = null;
          } else {
            _tmpPlace = _stmt.getText(_columnIndexOfPlace);
          }
          final String _tmpWorkType;
          if (_stmt.isNull(_columnIndexOfWorkType)) {
            _tmpWorkType = null;
          } else {
            _tmpWorkType = _stmt.getText(_columnIndexOfWorkType);
          }
          final String _tmpManager;
          if (_stmt.isNull(_columnIndexOfManager)) {
            _tmpManager = null;
          } else {
            _tmpManager = _stmt.getText(_columnIndexOfManager);
          }
          final String _tmpProjectName;
          if (_stmt.isNull(_columnIndexOfProjectName)) {
            _tmpProjectName = null;
          } else {
            _tmpProjectName = _stmt.getText(_columnIndexOfProjectName);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfUserTags)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfUserTags);
          }
          final List<String> _tmpUserTags;
          _tmpUserTags = __converters.toStringList(_tmp);
          final String _tmpSearchText;
          if (_stmt.isNull(_columnIndexOfSearchText)) {
            _tmpSearchText = null;
          } else {
            _tmpSearchText = _stmt.getText(_columnIndexOfSearchText);
          }
          _result = new PhotoEntryEntity(_tmpId,_tmpOriginalPath,_tmpWatermarkedPath,_tmpCapturedAt,_tmpPlace,_tmpWorkType,_tmpManager,_tmpProjectName,_tmpUserTags,_tmpSearchText);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
